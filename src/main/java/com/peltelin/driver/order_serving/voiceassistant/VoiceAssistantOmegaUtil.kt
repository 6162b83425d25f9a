/*
 * Sends the voice assistant card show event to OmegaTracker, with the order id when there is one.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.OmegaTracker

/**
 * 语音助手卡片曝光埋点
 */
class VoiceAssistantOmegaUtil {
    companion object {

        @JvmStatic
        fun voiceAssistantCardShow(orderId: String?) {
            val map = mutableMapOf<String, Any>()
            // A null id leaves the map empty instead of storing a null value.
            if (orderId != null) {
                map["order_id"] = orderId
            }
            val omegaTracker = OmegaTracker.getInstance()
            omegaTracker.trackEvent("hh_voice_assistant_card_sw", map)
        }

    }
}

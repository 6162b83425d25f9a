/*
 * Exposes text-to-speech playback, cancellation of a speech task and the driver API URL as static
 * calls that Java can make without going through Companion. Both play functions pass their
 * arguments unchanged to one lazily fetched TTService instance and return its Int result.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

class SpiDepsApi {

    companion object {
        @JvmStatic
        fun playTtsFromTrip(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            return ttsService.playVoiceData(
                voiceData,
                priority,
                listener,
                msgId,
                extInfo
            )
        }

        /**
         * Same forwarding as playTtsFromTrip, so the two entry points behave the same today.
         */
        @JvmStatic
        fun playTtsFromDmc(
            voiceData: ByteArray,
            @TTServiceProvider.Priority priority: Int,
            listener: TTServiceProvider.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            return ttsService.playVoiceData(
                voiceData,
                priority,
                listener,
                msgId,
                extInfo
            )
        }

        // Goes to the service instance directly rather than through the lazy property.
        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            TTService.getInstance().cancelTask(taskId)
        }

        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()


        /**
         * The instance is fetched on the first getApiV1DriverUrl call and reused after that.
         */
        private val reqEnv by lazy { RequestEnvService.getInstance() }

        private val ttsService by lazy { TTService.getInstance() }
    }
}

package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.api.BoomNotice
import com.didi.sdk.business.core.home.api.BoomNoticeApi
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo

/**
 * Registers order-boom notices with the server.
 */
object BoomNoticeManager {

    /**
     * A missing bizId or content is sent as an empty string.
     */
    @JvmStatic
    fun callApiAddOrderBoomNotice(info: CalendarNoticeInfo?, callback: BoomNotice.Callback) {
        // A null info sends both fields empty; the response callback turns the reply into the
        // result.
        BoomNoticeApi().addOrderBoomNotice(info?.bizId ?: "", info?.content ?: "", BoomNoticeResponseCallback(callback))
    }
}

/*
 * Sends the add-notice request for an order boom. It posts the business id and text to the
 * add-notice path and parses the reply as a BaseNetResponse for the given callback.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestSender

/**
 * Registers an order-boom notice with the server.
 */
class BoomNoticeApi {

    fun addOrderBoomNotice(bizId: String, content: String, callback: NetRequestCallback<BaseNetResponse>) {
        NetRequestSender.getInstance().send(PATH_ADD_NOTICE, mapOf("biz_id" to bizId, "content" to content),
            BaseNetResponse::class.java, callback)
    }

    companion object {
        const val PATH_ADD_NOTICE = "/gulfstream/driver/v2/orderBoom/addNotice"
    }
}

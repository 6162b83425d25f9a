/*
 * Maps the outcome of an add-notice request to exactly one onResult call. A reply counts as
 * success only when it is present with errno 0, and an error always reports failure. Both paths
 * pass on errmsg when there is one.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.api.BoomNotice
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Turns the server's reply to an add-notice request into the notice callback's result.
 */
class BoomNoticeResponseCallback(private val callback: BoomNotice.Callback) : NetRequestCallback<BaseNetResponse> {

    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        callback.onResult(response != null && response.errno == 0, response?.errmsg)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        callback.onResult(false, response?.errmsg)
    }
}

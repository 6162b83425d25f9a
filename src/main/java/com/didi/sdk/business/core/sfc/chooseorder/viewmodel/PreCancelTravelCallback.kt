/*
 * Handles the pre-cancel travel response. A network error shows a toast and sets
 * preCancelTravelResult to null. A received response sets preCancelTravelResult to its data only
 * when errno is 0.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class PreCancelTravelCallback(private val viewModel: SFCChooseOrderViewModel) :
    NetRequestCallback<SFCPreCancelTravelResponse> {
    override fun onReceiveResponse(id: String?, result: SFCPreCancelTravelResponse?) {
        handlePreCancelResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        ToastUtil.instance.showToast(response?.errmsg)
        viewModel.preCancelTravelResult.value = null
    }

    fun handlePreCancelResponse(id: String?, result: SFCPreCancelTravelResponse?) {
        // A null result shows a toast and returns early, without writing preCancelTravelResult.
        val response: SFCPreCancelTravelResponse = result ?: run {
            ToastUtil.instance.showToast(result?.errmsg)
            return
        }
        // A nonzero errno shows the server message as a toast and returns, leaving
        // preCancelTravelResult with its previous value.
        if (response.errno != 0) {
            ToastUtil.instance.showToast(result?.errmsg)
            return
        }
        viewModel.preCancelTravelResult.value = response.data
    }
}

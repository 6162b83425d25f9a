/*
 * Receives the choose-order page response and writes it into the view model. Both the error path
 * and the response path first dismiss the shared loading indicator and set isLoading to false.
 * They then either publish the response data or publish null and show an error message.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class ChooseOrderCallback(private val viewModel: SFCChooseOrderViewModel) :
    NetRequestCallback<SFCChooseOrderResponse> {
    override fun onReceiveResponse(id: String?, result: SFCChooseOrderResponse?) {
        handleChooseOrderResponse(id, result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingHelper.instance.dismiss()
        viewModel.isLoading.value = false
        viewModel.chooseOrderResult.value = null
        viewModel.showErrorMessage(response?.errmsg)
    }

    fun handleChooseOrderResponse(id: String?, result: SFCChooseOrderResponse?) {
        LoadingHelper.instance.dismiss()
        viewModel.isLoading.value = false
        // Only a non-null result with errno 0 counts as success. A null result, or an errno such
        // as 3, takes the else branch, which passes result?.errmsg on.
        if (result != null && result.errno == 0) {
            viewModel.chooseOrderResult.value = result.data
        } else {
            viewModel.chooseOrderResult.value = null
            viewModel.showErrorMessage(result?.errmsg)
        }
    }
}

/*
 * Starts the choose-order page request for travelId, passing a ChooseOrderCallback that reports
 * the outcome into viewModel.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.ChooseOrderApi

suspend fun chooseOrderPage(travelId: String, viewModel: SFCChooseOrderViewModel) {
    ChooseOrderApi.getSfcChooseOrderPage(travelId, ChooseOrderCallback(viewModel))
}

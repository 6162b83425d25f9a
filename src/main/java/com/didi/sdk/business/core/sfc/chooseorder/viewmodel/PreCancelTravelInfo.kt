/*
 * Requests pre-cancel information for travelId, routing the reply through a
 * PreCancelTravelCallback into viewModel's preCancelTravelResult.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.ChooseOrderApi

suspend fun preCancelTravelInfo(travelId: String, viewModel: SFCChooseOrderViewModel) {
    ChooseOrderApi.getPreCancelTravelInfo(travelId, PreCancelTravelCallback(viewModel))
}

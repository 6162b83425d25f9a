/*
 * Sends the carpool choose-order requests. Each call posts the trip id as travel_id to its own
 * path and parses the reply into its own response type for the given callback.
 */
package com.didi.sdk.business.core.sfc.chooseorder.api

import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestSender

/**
 * The carpool choose-order requests.
 */
object ChooseOrderApi {
    const val PATH_CHOOSE_ORDER_PAGE = "/gulfstream/sfc/driver/chooseOrderPage"
    const val PATH_PRE_CANCEL_TRAVEL = "/gulfstream/sfc/driver/preCancelTravel"

    /**
     * Fetches the trip's page of orders. The reply is parsed into SFCChooseOrderResponse, whose
     * data holds the title and order list.
     */
    fun getSfcChooseOrderPage(travelId: String, callback: NetRequestCallback<SFCChooseOrderResponse>) {
        NetRequestSender.getInstance().send(PATH_CHOOSE_ORDER_PAGE, mapOf("travel_id" to travelId),
            SFCChooseOrderResponse::class.java, callback)
    }

    /**
     * Asks what cancelling the trip would mean. The reply is parsed into
     * SFCPreCancelTravelResponse.
     */
    fun getPreCancelTravelInfo(travelId: String, callback: NetRequestCallback<SFCPreCancelTravelResponse>) {
        NetRequestSender.getInstance().send(PATH_PRE_CANCEL_TRAVEL, mapOf("travel_id" to travelId),
            SFCPreCancelTravelResponse::class.java, callback)
    }
}

/*
 * Gson model of the choose-order reply. Its data object carries the trip id, the title and the
 * order list, and each Order holds its id plus start and end names. Every field is nullable and
 * stays null when the JSON lacks it.
 */
package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The carpool choose-order page: the trip and the orders the driver can pick for it.
 */
class SFCChooseOrderResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("travel_id")
        var travelId: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("order_list")
        var orderList: List<Order>? = null
    }

    class Order {
        @SerializedName("oid")
        var oid: String? = null

        @SerializedName("from_name")
        var fromName: String? = null

        @SerializedName("to_name")
        var toName: String? = null
    }
}

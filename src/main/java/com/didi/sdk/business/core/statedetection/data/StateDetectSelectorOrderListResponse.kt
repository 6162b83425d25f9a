/*
 * Gson model of the selector order card reply. Its data holds the card's icon, title and orders,
 * and each order has an id and a title.
 */
package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The orders the driver may pick from, as one card.
 */
class StateDetectSelectorOrderListResponse(
    @SerializedName("data") val orderList: Data? = null
) : BaseNetResponse() {

    class Data(
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("orders") val orders: List<SelectorOrder>? = null
    )

    class SelectorOrder(
        @SerializedName("order_id") val orderId: String? = null,
        @SerializedName("title") val title: String? = null
    ) {
        /**
         * As a transient field, Gson neither reads nor writes it. It stays false after parsing
         * until code sets it.
         */
        @Transient
        var showDivider: Boolean = false
    }
}

package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * The hot-map places suggested to the driver, as one card.
 */
class StateDetectHotMapRecommendResponse(
    @SerializedName("data") val hotMapList: RecommendData? = null
) : BaseNetResponse() {

    /**
     * The card body. Every constructor parameter has a default, so a field missing from the reply
     * stays null instead of failing the parse.
     */
    class RecommendData(
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("recommend_list") val recommendList: List<RecommendItem>? = null
    ) {
        /** One suggested place; a click navigates there with the given navigation type. */
        class RecommendItem(
            @SerializedName("title") val title: String? = null,
            @SerializedName("nav_info") val navInfo: MapServiceProvider.NavInfo? = null,
            @SerializedName("type") val type: Int = 0
        ) {
            @Transient
            var isShowDivider: Boolean = false
        }
    }
}

package com.didi.sdk.business.core.statedetection.data

/**
 * The order and hot-map suggestion cards; either is null when its request failed.
 */
data class StatusResult(
    val orderList: StateDetectSelectorOrderListResponse.Data? = null,
    val hotMapList: StateDetectHotMapRecommendResponse.RecommendData? = null
)

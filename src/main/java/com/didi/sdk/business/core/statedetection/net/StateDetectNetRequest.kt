/*
 * Issues the state detection module's API calls through the shared NetRequestSender, each posting
 * a JSON body to a fixed path. The trigger and the feature update are asynchronous and report to a
 * NetRequestCallback on the main thread. The order and hot-map queries suspend and block a
 * Dispatchers.IO thread until the parsed reply is returned.
 */
package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestSender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The state detection requests. The detection result itself comes back later by push.
 */
class StateDetectNetRequest {
    companion object {
        const val PATH_STATE_DETECT = "/dStateDetect"
        const val PATH_SELECTOR_ORDERS = "/dGetSelectorOrderList"
        const val PATH_HOT_MAP_RECOMMEND = "/dGetHotMapRecommend"
        const val PATH_UPDATE_DRIVER_FEATURE = "/dUpdateDriverFeature"
    }

    /**
     * Posts an empty JSON object. The callback receives the reply whatever its errno, or an error
     * with errno -1 when the request fails on the way.
     */
    fun requestStateDetect(callback: NetRequestCallback<BaseNetResponse>) {
        NetRequestSender.getInstance()
            .send(PATH_STATE_DETECT, emptyMap<String, Any>(), BaseNetResponse::class.java, callback)
    }

    /**
     * execute runs on Dispatchers.IO. An HTTP failure, a network error or an unparsable reply
     * reaches the caller as an IOException. A body that parses to null gives null.
     */
    suspend fun requestCyborgOrder(): StateDetectSelectorOrderListResponse? = withContext(Dispatchers.IO) {
        NetRequestSender.getInstance().execute(
            PATH_SELECTOR_ORDERS, emptyMap<String, Any>(), StateDetectSelectorOrderListResponse::class.java
        )
    }

    suspend fun requestHotMapRecommend(): StateDetectHotMapRecommendResponse? = withContext(Dispatchers.IO) {
        NetRequestSender.getInstance().execute(
            PATH_HOT_MAP_RECOMMEND, emptyMap<String, Any>(), StateDetectHotMapRecommendResponse::class.java
        )
    }

    /**
     * Does not suspend itself: it enqueues the post and returns. A null list is sent as an empty
     * one, so the body always carries a features array.
     */
    suspend fun updateDriverFeature(
        features: List<StateDetectBean.WeakInfo.DriverFeature>?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        NetRequestSender.getInstance().send(
            PATH_UPDATE_DRIVER_FEATURE, mapOf("features" to (features ?: emptyList())),
            BaseNetResponse::class.java, callback
        )
    }
}

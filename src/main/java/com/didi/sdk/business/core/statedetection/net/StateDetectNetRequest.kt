package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.BusinessApi.logger
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestSender
import java.io.IOException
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

    fun requestStateDetect(callback: NetRequestCallback<BaseNetResponse>) {
        NetRequestSender.getInstance()
            .send(PATH_STATE_DETECT, emptyMap<String, Any>(), BaseNetResponse::class.java, callback)
    }

    suspend fun requestCyborgOrder(): StateDetectSelectorOrderListResponse? =
        executeOrNull(PATH_SELECTOR_ORDERS, StateDetectSelectorOrderListResponse::class.java)

    suspend fun requestHotMapRecommend(): StateDetectHotMapRecommendResponse? =
        executeOrNull(PATH_HOT_MAP_RECOMMEND, StateDetectHotMapRecommendResponse::class.java)

    /**
     * A failed request is logged and gives null, so it never cancels the other request beside it.
     */
    private suspend fun <T> executeOrNull(path: String, responseClass: Class<T>): T? = withContext(Dispatchers.IO) {
        try {
            NetRequestSender.getInstance().execute(path, emptyMap<String, Any>(), responseClass)
        } catch (e: IOException) {
            logger().e("StateDetectNetRequest", "$path failed: $e")
            null
        }
    }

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

/*
 * Builds a POST call to the "dRecommendCard" method for one order and sends it through the shared
 * sender, which delivers the parsed RecommendPsgResponse to the caller's callback.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.net

import com.didi.sdk.business.api.CommonParams
import com.didi.sdk.business.api.LocateSwitch
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestSender
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

class RecommendPsgRequest {

    fun recommendPassenger(orderId: String?, callback: NetRequestCallback<RecommendPsgResponse>?): Any? {
        // The token, latitude and longitude are read from their singletons each time this runs, so
        // every request carries the current values.
        val request = NetRequest.Builder()
            .setToken(CommonParams.getInstance().getToken())
            .setMethodName("dRecommendCard")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("oid", orderId)
            .addParam("need_content", 1)
            .addParam("lat", LocateSwitch.getInstance().getLat())
            .addParam("lng", LocateSwitch.getInstance().getLng())
            .build()
        // Returns whatever the sender's send returns, unchanged, and passes the nullable callback
        // through as given.
        return NetRequestSender.getInstance().send(request, callback)
    }
}

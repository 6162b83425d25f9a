/*
 * Network response model that Gson fills from JSON, with an optional intercept model read from the
 * "data" key.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

class ApplyArrivedResponse: BaseNetResponse {
    @SerializedName("data") val data: InterceptModel?
    constructor(data: InterceptModel?) : super() {
        this.data = data
    }
}

package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/**
 * What cancelling a carpool trip would mean, asked before the driver confirms.
 */
class SFCPreCancelTravelResponse : BaseNetResponse() {
    /**
     * Null when the reply carries no data; title and content may be null too.
     */
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("content")
        var content: String? = null
    }
}

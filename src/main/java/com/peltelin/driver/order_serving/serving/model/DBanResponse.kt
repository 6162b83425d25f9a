/*
 * Network response model whose "data" object Gson reads into the nested Data, which holds a status
 * code, a toast text and a banned title.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DBanResponse: BaseNetResponse {
    @SerializedName("data") val data: Data?

    constructor(data: Data?) : super() {
        this.data = data
    }

    /**
     * Serializable, so it can be written with Java object serialization apart from the outer
     * response.
     */
    class Data : Serializable {
        @SerializedName("status")
        val status: Int

        @SerializedName("toast_text")
        val toastText // toast弹出的描述
                : String

        @SerializedName("has_baned_title")
        val hasBanedTitle: String

        constructor(status: Int, toastText: String, hasBanedTitle: String) {
            this.status = status
            this.toastText = toastText
            this.hasBanedTitle = hasBanedTitle
        }
    }
}

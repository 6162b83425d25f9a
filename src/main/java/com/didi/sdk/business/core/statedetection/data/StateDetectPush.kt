package com.didi.sdk.business.core.statedetection.data

import com.google.gson.annotations.SerializedName

/**
 * The detection push; the strong and weak lists come as JSON strings.
 */
class StateDetectPush(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("strong_info") val strongInfoJson: String? = null,
    @SerializedName("weak_info") val weakInfoJson: String? = null
)

/*
 * Holds a detection result: header fields, a list of strong blocks and a list of weak entries.
 * Each strong block may carry an action button's text and link. Each weak entry lists driver
 * features as key/value pairs.
 */
package com.didi.sdk.business.core.statedetection.data

import com.google.gson.annotations.SerializedName

/**
 * The detection result: the strong blocks (which keep the driver from taking orders) and the
 * weak ones (driver features to update).
 */
data class StateDetectBean(
    val id: String? = null,
    val title: String? = null,
    val type: Int = 0,
    val subTitle: String? = null,
    val content: String? = null,
    val version: String? = null,
    val strongInfoList: List<StrongInfo>? = null,
    val weakInfoList: List<WeakInfo>? = null
) {
    /**
     * These nested classes carry explicit JSON names. The outer class's fields have none, so Gson
     * would match them by their Kotlin names.
     */
    data class StrongInfo(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("action") val action: Action? = null
    ) {
        data class Action(
            @SerializedName("text") val text: String? = null,
            @SerializedName("url") val url: String? = null
        )
    }

    /**
     * A weak entry groups driver features under one title. Its feature list may be null or empty.
     */
    data class WeakInfo(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("features") val features: List<DriverFeature>? = null
    ) {
        data class DriverFeature(
            @SerializedName("key") val key: String? = null,
            @SerializedName("value") val value: String? = null
        )
    }
}

package com.didi.sdk.business.core.home.model

import com.google.gson.annotations.SerializedName

/**
 * The home page's data.
 */
class HomePageInfo {
    /** The platform rules card: its title and text. */
    class ServInfo(
        @SerializedName("title") val title: String? = null,
        @SerializedName("content") val content: String? = null
    )
}

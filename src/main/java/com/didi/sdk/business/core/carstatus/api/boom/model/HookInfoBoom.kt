package com.didi.sdk.business.core.carstatus.api.boom.model

import com.google.gson.annotations.SerializedName

/**
 * The order-boom hook info.
 */
class HookInfoBoom {
    /** One order-boom privilege: title, content (with "{...}" parts to highlight) and tags. */
    class PrivilegeInfo(
        @SerializedName("title") val title: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("tags") val tags: List<TagInfo>? = null
    )
}

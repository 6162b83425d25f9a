package com.didi.sdk.business.core.carstatus.api.boom.model

import com.google.gson.annotations.SerializedName

/**
 * One tag chip: its text.
 */
class TagInfo(@SerializedName("text") val text: String? = null)

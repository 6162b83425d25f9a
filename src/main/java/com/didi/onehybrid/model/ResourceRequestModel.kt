package com.didi.onehybrid.model

/**
 * What the resource loader fetches: the URL and the request's headers.
 */
data class ResourceRequestModel(val url: String, val headers: Map<String, String>)

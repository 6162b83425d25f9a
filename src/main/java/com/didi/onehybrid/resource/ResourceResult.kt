package com.didi.onehybrid.resource

import java.io.InputStream

/**
 * A loaded resource: status, headers, text encoding and the body as bytes or as a stream.
 */
class ResourceResult(
    val statusCode: Int,
    val reasonPhrase: String?,
    val headers: Map<String, String>?,
    val encoding: String?,
    val data: ByteArray?,
    val stream: InputStream? = null
)

package com.didi.nav.driving.glidewrapper.exception

/**
 * Why an image load through the Glide wrapper failed.
 */
class GlideWrapperException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

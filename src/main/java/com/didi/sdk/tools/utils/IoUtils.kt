package com.didi.sdk.tools.utils

import java.io.Closeable

/**
 * Closes this, ignoring any error, and returns it.
 */
fun Closeable?.closeQuietly(): Closeable? = this?.apply { runCatching { close() } }

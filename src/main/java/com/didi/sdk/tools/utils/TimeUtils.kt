package com.didi.sdk.tools.utils

/**
 * normalizeInterval(-300) gives 0, and normalizeInterval(1000) stays 1000.
 */
object TimeUtils {

    /**
     * An interval in milliseconds as a scheduler takes it: a negative one becomes 0.
     */
    @JvmStatic
    fun normalizeInterval(interval: Long): Long = interval.coerceAtLeast(0L)
}

package com.didi.onehybrid.util

import android.util.Log

/**
 * The container's debug log, through android.util.Log.
 */
object LogUtils {
    fun d(tag: String, msg: String) {
        // Writes at debug level under the caller's tag.
        Log.d(tag, msg)
    }
}

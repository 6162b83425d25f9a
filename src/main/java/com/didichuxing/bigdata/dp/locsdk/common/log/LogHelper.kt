/*
 * Sends log text to a logger tagged DLS and NewLoc that is created lazily. If creating it throws,
 * the logger stays null and logging does nothing.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.text.TextUtils
import android.util.Log
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.LoggerFactory

object LogHelper {

    private val mLocSDKLogger: Logger? by lazy {
        try { LoggerFactory.getLogger("DLS", "NewLoc") } catch (e: Throwable) { null }
    }

    fun logBamai(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }

    }

    fun forceLogBamai(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }
        mLocSDKLogger?.log(log)
    }

    /**
     * Logs the full stack trace through the forced path, which skips only empty text.
     */
    fun writeException(throwable: Throwable) {
        forceLogBamai("writeException ->" + Log.getStackTraceString(throwable))
    }
}

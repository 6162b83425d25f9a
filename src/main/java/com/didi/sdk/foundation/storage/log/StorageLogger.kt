/*
 * Sends storage log messages either to the app's LoggerProvider logger or to Android's system log,
 * chosen per call by systemLog. Only the system-log path is also gated by the StorageSettings
 * log-enabled flag.
 */
package com.didi.sdk.foundation.storage.log

import android.util.Log

import com.didi.sdk.business.api.LoggerProvider
import com.didi.sdk.foundation.storage.core.config.StorageSettings

/**
 * <p/> 功能描述： 日志
 */

object StorageLogger {

    fun d(tag: String, msg: String, systemLog: Boolean) {
        if (!systemLog) {
            LoggerProvider.getLogger().debug("$tag $msg")
            return
        }
        // Provider output above ignores this flag, so turning logging off silences only Logcat.
        if (StorageSettings.getInstance().isLogEnabled()) {
            Log.d(tag, msg)
        }
    }

    fun e(tag: String, msg: String, throwable: Throwable?, systemLog: Boolean) {
        if (!systemLog) {
            LoggerProvider.getLogger().error(tag, msg, throwable)
            return
        }
        if (StorageSettings.getInstance().isLogEnabled()) {
            Log.e(tag, msg, throwable)
        }
    }
}

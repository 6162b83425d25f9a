package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business logger: every line goes to android.util.Log, under the caller's tag or "LogService".
 * LoggerProvider, AppLogger, ApiLogger and BusinessApi.logger() hand out this one logger.
 */
public final class LogService {
    private static final String TAG = "LogService";
    private static final LogService INSTANCE = new LogService();

    public static LogService getInstance() {
        return INSTANCE;
    }

    public void debug(String msg) {
        // String.valueOf logs a null message as "null" instead of handing null to Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * The same as info(tag, msg), at info level.
     */
    public void log(String tag, String msg) {
        info(tag, msg);
    }

    public void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    /**
     * Log appends the throwable's stack trace after the message.
     */
    public void warn(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}

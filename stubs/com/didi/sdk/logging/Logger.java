/*
 * Stand-in for the logging SDK's logger: each line goes to android.util.Log under the logger's name
 * (and tag, when one is given). Messages with arguments are formatted with String.format.
 */
package com.didi.sdk.logging;

import android.util.Log;

public final class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void info(String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public void warn(String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    public void warnWithThrowable(String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    public void errorWithThrowable(String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}

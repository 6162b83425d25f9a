package com.didi.nav.sdk.common.utils;

import android.util.Log;

/**
 * The navigation SDK's log lines, written through android.util.Log.
 */
public final class LogUtils {

    private LogUtils() {
    }

    /**
     * Logs at debug level; error below logs at error level with the same tag.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}

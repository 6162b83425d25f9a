package com.didi.safety.onesdk.util;

import android.util.Log;

/**
 * The liveness SDK's log, through android.util.Log.
 */
public class SdkLogger {

    /**
     * Writes at info level; tag and message go to Log unchanged.
     */
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}

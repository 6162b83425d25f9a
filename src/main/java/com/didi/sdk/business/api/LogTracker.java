package com.didi.sdk.business.api;

import android.util.Log;

/**
 * Tracking lines of the business parts, written to the log under the tag "LogTracker".
 */
public final class LogTracker {
    private static final String TAG = "LogTracker";
    private static final LogTracker INSTANCE = new LogTracker();

    public static LogTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike LogService, the message goes to Log as it is, with no null guard.
     */
    public void log(String message) {
        Log.i(TAG, message);
    }
}

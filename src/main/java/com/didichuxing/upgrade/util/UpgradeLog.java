package com.didichuxing.upgrade.util;

import android.util.Log;

/**
 * The upgrade SDK's log, through android.util.Log.
 */
public final class UpgradeLog {
    private UpgradeLog() {
    }

    public static void log(String tag, String message) {
        // Info level, under the caller's tag.
        Log.i(tag, message);
    }
}

package com.didi.sdk.util;

import android.os.SystemClock;

/**
 * Drops a tap that follows the last accepted one within half a second.
 */
public class ClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick = -1;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Dropped taps don't move lastClick. Example: steady taps every 300 ms pass every 600 ms.
        if (lastClick >= 0 && now - lastClick < MIN_INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}

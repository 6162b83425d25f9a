package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public final class UiThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadHandler() {
    }

    public static boolean post(Runnable r) {
        return HANDLER.post(r);
    }

    public static boolean postDelayed(Runnable r, long delayMillis) {
        return HANDLER.postDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r) {
        HANDLER.removeCallbacks(r);
    }
}

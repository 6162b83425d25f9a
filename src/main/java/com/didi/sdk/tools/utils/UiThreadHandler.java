package com.didi.sdk.tools.utils;

import com.didi.map.sdk.assistant.MainThreadUtils;

/**
 * Posts work to the main thread, through the main-thread handler of MainThreadUtils.
 */
public final class UiThreadHandler {
    private UiThreadHandler() {
    }

    public static void post(Runnable r) {
        MainThreadUtils.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        MainThreadUtils.postDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r) {
        // Removes only pending runs of this same Runnable instance. A run already started is not
        // stopped.
        MainThreadUtils.removeCallbacks(r);
    }
}

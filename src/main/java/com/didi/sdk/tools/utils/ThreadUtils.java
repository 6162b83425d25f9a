package com.didi.sdk.tools.utils;

import com.didi.map.sdk.assistant.MainThreadUtils;

/**
 * The business layer's name for the main-thread handler of MainThreadUtils.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void postDelayed(Runnable runnable, long delay) {
        // Delay in milliseconds, on the same main-thread handler as HandlerUtils.
        MainThreadUtils.postDelayed(runnable, delay);
    }
}

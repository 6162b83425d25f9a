/*
 * Runs tasks on the Android main thread through one Handler bound to the main Looper, created when
 * the class loads. Null tasks are dropped without error.
 */
package com.didichuxing.tracklib.util;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    private final static Handler handler;

    static {
        handler = new Handler(Looper.getMainLooper());
    }

    private MainThread() {
    }

    public static void post(Runnable runnable) {
        if (runnable != null) {
            handler.post(runnable);
        }
    }

    /**
     * The delay counts from the moment of this call.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            handler.postDelayed(runnable, delayMillis);
        }
    }
}

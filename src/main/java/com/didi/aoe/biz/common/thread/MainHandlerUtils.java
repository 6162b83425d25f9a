/*
 * Shares one Handler bound to the main looper, so callers on any thread can post, delay,
 * reschedule or cancel Runnables on the main thread. Every method first checks the handler for
 * null, then returns false or does nothing.
 */
package com.didi.aoe.biz.common.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler 共享
 */
public class MainHandlerUtils {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Object LOCK = new Object();

    /**
     * post主线程执行任务
     */
    public static final boolean post(Runnable runnable) {
        if (mainHandler == null) {
            return false;
        }
        return mainHandler.post(runnable);
    }

    public static final boolean postDelayed(Runnable runnable, long delayMillis) {
        if (mainHandler == null) {
            return false;
        }
        return mainHandler.postDelayed(runnable, delayMillis);
    }

    public static final Handler getHandler() {
        return mainHandler;
    }

    public static final boolean postDelayedReplacing(Runnable runnable, long delayMillis) {
        if (mainHandler == null) {
            return false;
        }
        // Removing any pending post first means repeated calls leave only one scheduled run, at
        // the newest delay.
        mainHandler.removeCallbacks(runnable);
        return mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 从任务队列中移除runnable
     */
    public static void removeCallback(Runnable runnable) {
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacks(runnable);
    }
}

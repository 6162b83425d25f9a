/*
 * Static helpers that run or schedule Runnables on one Handler bound to the main Looper; a null
 * runnable or a negative delay makes a call do nothing.
 */
package com.didi.map.sdk.assistant;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThreadUtils {

	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static Looper getLooper() {
		return mainHandler.getLooper();
	}

	/**
	 * On the main thread the runnable runs before this returns; from any other thread it is posted
	 * and runs later.
	 */
	public static void runOnMainThread(Runnable runnable) {
		if (runnable != null) {
			if (Looper.myLooper() == mainHandler.getLooper()) {
				runnable.run();
			} else {
				mainHandler.post(runnable);
			}
		}
	}

	public static void post(Runnable runnable) {
		if (runnable != null) {
			mainHandler.post(runnable);
		}
	}

	public static void postDelayed(Runnable runnable, long delay) {
		if (runnable != null && delay >= 0) {
			mainHandler.postDelayed(runnable, delay);
		}
	}

	/**
	 * Tagging the message with what lets removeMessages(what) cancel it without holding a
	 * reference to the Runnable.
	 */
	public static void postDelayedWithWhat(int what, Runnable runnable, long delayMillis) {
		if (runnable != null && delayMillis >= 0) {
			Message msg = Message.obtain(mainHandler, runnable);
			msg.what = what;
			mainHandler.sendMessageDelayed(msg, delayMillis);
		}
	}

	public static void removeCallbacks(Runnable runnable) {
		mainHandler.removeCallbacks(runnable);
	}

	public static void removeMessages(int what) {
		mainHandler.removeMessages(what);
	}
}

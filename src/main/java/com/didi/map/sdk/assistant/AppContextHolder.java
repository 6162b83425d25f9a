/*
 * Keeps one process-wide application context in a volatile field so every thread sees the latest
 * value.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;

public class AppContextHolder {
	private static volatile Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * A null argument is ignored, so a context that has been set is never cleared.
	 */
	public static void setAppContext(Context context) {
		if (context != null) {
			appContext = context.getApplicationContext();
		}
	}
}

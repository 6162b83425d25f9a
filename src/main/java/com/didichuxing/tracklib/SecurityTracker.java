package com.didichuxing.tracklib;

import android.content.Context;

import com.didi.map.sdk.assistant.AppContextHolder;

/**
 * The tracker's entry point; its context is the app's, filled at start.
 */
public final class SecurityTracker {
    private static final SecurityTracker INSTANCE = new SecurityTracker();

    private SecurityTracker() {
    }

    public static SecurityTracker getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        // Read from AppContextHolder on each call, with nothing cached here.
        return AppContextHolder.getAppContext();
    }
}

/*
 * Reads identity from the application context that AppContextHolder returns.
 */
package com.didichuxing.upgrade.util;

import com.didi.map.sdk.assistant.AppContextHolder;

/**
 * The host app's identity.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getPackageName() {
        return AppContextHolder.getAppContext().getPackageName();
    }
}

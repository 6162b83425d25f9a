/*
 * Shows short toasts only in debuggable builds, and only for messages not marked as release.
 * detectDebuggable must run first, since the flag starts false and nothing else sets it.
 */
package com.didichuxing.tracklib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.didichuxing.tracklib.SecurityTracker;

/**
 * Debug Toast
 *
 */
public class DebugToast {

    private static boolean debuggable = false;

    public static void detectDebuggable(Context context) {
        try {
            // If anything throws, the assignment never happens and the flag keeps its previous
            // value.
            debuggable = context.getApplicationInfo() != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Uses the context held by the SecurityTracker singleton; if that context is null, nothing is
     * shown.
     */
    public static void showToast(boolean releaseVersion, String text) {
        if (debuggable && !releaseVersion) {
            SecurityTracker tracker = SecurityTracker.getInstance();
            if (tracker.getContext() != null) {
                Toast.makeText(tracker.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Ignores both arguments.
     */
    public static void logToast(boolean releaseVersion, String text) {
        //do nothing
    }
}

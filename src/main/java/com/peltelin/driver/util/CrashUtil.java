package com.peltelin.driver.util;

import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Writes down a crash: the app and version it happened in, the thread and the stack trace.
 */
public final class CrashUtil {

    private CrashUtil() {
    }

    public static String createCrashMessage(Application app, Throwable throwable) {
        String version;
        try {
            // Flag 0 asks for no extra package details, since only the version name is needed.
            version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package still yields a message.
            version = "unknown";
        }
        // Names the thread that calls this method, which is the crashing thread only when it is
        // called from there.
        return "Crash in " + app.getPackageName() + " " + version
                + " on thread " + Thread.currentThread().getName() + "\n"
                + Log.getStackTraceString(throwable);
    }
}

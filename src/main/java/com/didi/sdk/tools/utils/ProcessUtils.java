/*
 * Decides whether the app is in the foreground. It scans the processes that ActivityManager
 * reports for the one named as the package, then checks that process's importance.
 */
package com.didi.sdk.tools.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Facts about the app's process.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static final class Foreground {
        private Foreground() {
        }

        /**
         * Whether the app's process is the one the user sees now.
         */
        public static boolean isAppOnForeground(Context context) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // A missing ActivityManager and a null process list both give false, not an exception.
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes == null) {
                return false;
            }
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only a process whose name equals the package name exactly can match; processes
                // with any other name are skipped.
                if (packageName.equals(process.processName)) {
                    // The first matching process decides; any importance other than
                    // IMPORTANCE_FOREGROUND, such as a visible-only process, gives false.
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
            return false;
        }
    }
}

/*
 * Stand-in for the safety SDK's loading indicator. Built from the application context, it has no
 * window of its own: show() puts its message up as a toast and dismiss() takes it down, both on
 * the main thread, so either may be called from any thread.
 */
package com.didichuxing.dfbasesdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class DiSafetyLoading {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String message;
    private Toast toast;

    public DiSafetyLoading(Context context) {
        this.context = context;
    }

    public DiSafetyLoading setIcon(int iconRes) {
        return this;
    }

    public DiSafetyLoading setMessage(String message) {
        this.message = message;
        return this;
    }

    public void show() {
        main.post(() -> {
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.show();
        });
    }

    public void dismiss() {
        main.post(() -> {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
        });
    }
}

package com.didi.sdk.util;

import android.content.Context;

import com.didi.sdk.business.api.ToastUtil;
import com.didi.sdk.tools.utils.UiThreadHandler;

/**
 * Short toasts from any thread: the app's toast is posted to the main thread.
 */
public class ToastHelper {

    public static void show(Context context, String text) {
        // Posting keeps the toast on the main thread whichever thread calls show.
        UiThreadHandler.post(() -> ToastUtil.getInstance().show(text));
    }
}

/*
 * Shares one context and one request through static fields; getString needs init first, while
 * isVideoEnabled answers false until a request is set.
 */
package com.didi.safety.onesdk.core;

import android.content.Context;

/**
 * The host's context and request for the running liveness flow.
 */
public final class SdkContext {
    private static Context context;
    private static SdkRequest request;

    private SdkContext() {
    }

    public static void init(Context context, SdkRequest request) {
        // Keeps only the application context, so no activity is held after it ends.
        SdkContext.context = context.getApplicationContext();
        SdkContext.request = request;
    }

    static SdkRequest getRequest() {
        return request;
    }

    static boolean isVideoEnabled() {
        return request != null && request.videoEnabled;
    }

    static String getString(int resId) {
        return context.getString(resId);
    }
}

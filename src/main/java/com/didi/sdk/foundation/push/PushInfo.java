/*
 * Supplies the push connection with values read from AppConfig on each call. Also logs its
 * messages to logcat at info level.
 */
package com.didi.sdk.foundation.push;

import android.util.Log;

import com.didi.sdk.business.api.AppConfig;

/**
 * The push connection's settings, from the app's build values, and its log.
 */
public final class PushInfo {
    private PushInfo() {
    }

    public static void info(String tag, String msg) {
        // String.valueOf turns a null msg into the text null, so Log.i never receives a null
        // message.
        Log.i(tag, String.valueOf(msg));
    }

    public static String getChannel() {
        return AppConfig.getInstance().getAppMarketChannel();
    }

    public static String getSubChannel() {
        return AppConfig.getInstance().getAppSubChannel();
    }

    public static String getProductId() {
        // The numeric product id is handed out as its decimal string.
        return String.valueOf(AppConfig.getInstance().getProductId());
    }

    public static boolean isEnabled() {
        return AppConfig.getInstance().isPushEnabled();
    }

    public static int getType() {
        return AppConfig.getInstance().getBizType();
    }
}

/*
 * Wraps the Apollo toggle SDK: helpers look up a toggle by key, usually check allow(), and read an
 * experiment parameter, else return a default, null or -1. Fixed-key helpers at the end build on
 * them, converting minutes to milliseconds.
 */
package com.didi.payment.base.log;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.IToggle;

public class ApolloToggles {
    
    public static boolean isToggleOn(String key) {
        return isToggleOn(key, false);
    }
    
    public static boolean isToggleOn(String key, boolean def) {
        IToggle toggle = ApolloSdk.getToggle(key, def);
        return toggle.allow();
    }
    
    public static boolean isIntParamEqual(String key, String paramKey, int dt, int value) {
        IToggle toggle = ApolloSdk.getToggle(key);
        return toggle.allow()
                && toggle.getExperiment().getParam(paramKey, dt) == value;
    }
    
    /**
     * defValue is only handed to getParam when the toggle is on; an off toggle yields null.
     */
    public static String getStringParam(String key, String paramKey, String defValue) {
        IToggle toggle = ApolloSdk.getToggle(key);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(paramKey, defValue);
        }
        return null;
    }
    
    /**
     * Reads the parameter without checking allow(), so the value comes from the experiment whether
     * or not the toggle is on.
     */
    public static <T> T getParam(String key, String paramKey, T defValue) {
        return ApolloSdk.getToggle(key)
                .getExperiment().getParam(paramKey, defValue);
    }
    
    /**
     * Returns -1 both when no toggle object comes back and when the toggle is off, so callers
     * cannot tell those cases from a stored -1.
     */
    public static int getIntParam(String key, String paramKey, int dt) {
        IToggle toggle = ApolloSdk.getToggle(key);
        if (toggle == null) return -1;
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(paramKey, dt);
        }
        return -1;
    }
    
    public static String getStringParamOrNull(String key, String paramKey, String defValue) {
        IToggle toggle = ApolloSdk.getToggle(key);
        if (toggle == null) return null;
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(paramKey, defValue);
        }
        return null;
    }
    
    public static int getIntParamOrDefault(String key, String paramKey, int defValue) {
        IToggle toggle = ApolloSdk.getToggle(key);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(paramKey, defValue);
        }
        return defValue;
    }
    
    /**
     * The stored value is in minutes: the default 15 gives 15 * 60 * 1000 = 900000 ms.
     */
    public static int getBookingMarkMillis() {
        int min = getIntParamOrDefault("sctx_booking_mark", "time", 15);
        return min * 60 * 1000;
    }
    
    /**
     * An off toggle yields the default 0, so this is false unless the parameter is exactly 1.
     */
    public static boolean isParamOne(String toggleKey, String paramKey) {
        int param = getIntParamOrDefault(toggleKey, paramKey, 0);
        return param == 1;
    }
    
    /**
     * All three string helpers here pass "" as the default but still return null when the toggle
     * is off.
     */
    public static String getStringParamDefault(String toggleKey, String paramKey) {
        return getStringParam(toggleKey, paramKey, "");
    }
    
    public static String getStringParamEmpty(String toggleKey, String paramKey) {
        return getStringParam(toggleKey, paramKey, "");
    }
    
    public static String getStringParamFallback(String toggleKey, String paramKey) {
        return getStringParam(toggleKey, paramKey, "");
    }
    
    public static int getAutoCloseTimeSeconds() {
        return getParam("app_flier_autoclose_evaluate_toggle", "close_time", 5);
    }
    
    public static int getBackgroundTimeMillis() {
        int min = getIntParamOrDefault("outside_floating_window_new", "background_time", 30);
        return min * 60 * 1000;
    }
}

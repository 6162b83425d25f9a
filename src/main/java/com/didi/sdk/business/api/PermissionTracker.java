/*
 * Turns a granted or denied permission request into an analytics event named permission_granted or
 * permission_denied, carrying the caller's code and the permission's names.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the outcome of permission requests through the analytics SDK.
 */
public final class PermissionTracker {
    private static final PermissionTracker INSTANCE = new PermissionTracker();

    public static PermissionTracker getInstance() {
        return INSTANCE;
    }

    public void reportGranted(int code, PermissionServiceProvider.Permission permission) {
        report("permission_granted", code, permission);
    }

    public void reportDenied(int code, PermissionServiceProvider.Permission permission) {
        report("permission_denied", code, permission);
    }

    private static void report(String event, int code, PermissionServiceProvider.Permission permission) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("code", code);
        // Arrays.toString flattens the names into one string, so {CAMERA, RECORD_AUDIO} is sent as
        // "[CAMERA, RECORD_AUDIO]"; a null array becomes "null".
        attrs.put("permission", Arrays.toString(permission.getString()));
        Omega.trackEvent(event, attrs);
    }
}

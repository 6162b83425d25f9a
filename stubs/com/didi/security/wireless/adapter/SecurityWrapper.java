/*
 * Stand-in for the security SDK: it keeps what the app gives it (mode, callback, reports, events,
 * touches) instead of sending it to the risk-control server, and wraps values as Base64.
 */
package com.didi.security.wireless.adapter;

import android.app.Application;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class SecurityWrapper {
    public enum uMode {COM, UNCOM}

    private static uMode mode;
    private static SecurityCallback callback;
    private static boolean started;
    private static final List<String> REPORTS = new ArrayList<>();
    private static final List<MotionEvent> TOUCHES = new ArrayList<>();

    private SecurityWrapper() {
    }

    public static void init(Application app, uMode initMode) {
        mode = initMode;
    }

    public static void setCallback(Context context, SecurityCallback securityCallback) {
        callback = securityCallback;
        callback.onInit(0);
    }

    public static void report(String event, String content) {
        REPORTS.add(event + ":" + content);
    }

    public static void start() {
        started = true;
    }

    public static void sendEvent(String content) {
        REPORTS.add("event:" + content);
    }

    public static void onTouch(MotionEvent event) {
        TOUCHES.add(event);
    }

    public static String wrap(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** What the SDK was given, for whoever inspects the stand-in. */
    public static uMode getMode() {
        return mode;
    }

    public static SecurityCallback getCallback() {
        return callback;
    }

    public static boolean isStarted() {
        return started;
    }

    public static List<String> getReports() {
        return REPORTS;
    }

    public static List<MotionEvent> getTouches() {
        return TOUCHES;
    }
}

/*
 * Builds the flow's error lines as plain text and sends analytics events whose single parameter is
 * the business type under "bizType".
 */
package com.didi.safety.onesdk.util;

import com.didichuxing.omega.sdk.Omega;

import java.util.Collections;

/**
 * Error lines and analytics events of the liveness flow.
 */
public class TrackHelper {

    public static String formatError(String trackKey, int code, String msg) {
        return trackKey + " error code=" + code + " msg=" + msg;
    }

    public static void track(String trackKey, Object bizType) {
        Omega.trackEvent(trackKey, Collections.singletonMap("bizType", bizType));
    }
}

/*
 * Stand-in for the analytics SDK's older entry point: hands each event on to Omega.
 */
package com.didichuxing.omega.sdk.init;

import com.didichuxing.omega.sdk.Omega;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OmegaSDK {
    private OmegaSDK() {
    }

    public static void trackEvent(String name, Map<String, ?> attrs) {
        Omega.trackEvent(name, attrs);
    }

    /**
     * The label, when given, is kept as the "label" attribute.
     */
    public static void trackEvent(String name, String label, Map<String, ?> attrs) {
        Map<String, Object> all = new LinkedHashMap<>();
        if (attrs != null) {
            all.putAll(attrs);
        }
        if (label != null && !label.isEmpty()) {
            all.put("label", label);
        }
        Omega.trackEvent(name, all);
    }
}

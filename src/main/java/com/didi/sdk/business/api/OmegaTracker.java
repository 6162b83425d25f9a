package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Collections;
import java.util.Map;

/**
 * The app's analytics tracker: hands each event on to the analytics SDK.
 */
public final class OmegaTracker {
    private static final OmegaTracker INSTANCE = new OmegaTracker();

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String name, Map<String, ?> attrs) {
        Omega.trackEvent(name, attrs);
    }

    public void trackSimpleEvent(String name) {
        // An empty map rather than null, so the SDK always gets an attribute map.
        Omega.trackEvent(name, Collections.<String, Object>emptyMap());
    }
}

/*
 * Stand-in for the analytics SDK: each event is recorded to android.util.Log under the tag "Omega",
 * as its name followed by its attributes.
 */
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public final class Omega {
    public static final String TAG = "Omega";

    private Omega() {
    }

    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static void trackEvent(Event event) {
        Log.i(TAG, event.getEventId() + " " + event.getAllAttrs());
    }

    public static void trackEvent(String name, Map<String, ?> attrs) {
        Event event = newEvent(name);
        event.putAllAttrs(attrs);
        trackEvent(event);
    }
}

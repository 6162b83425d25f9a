/*
 * Implements Tracker with EventBuilder. track() is a one-shot shortcut that copies the map into a
 * new builder and sends it at once.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import java.util.Map;

/**
 * Tracker using Omega.
 */
class OmegaTracker implements Tracker {

    private static final String TAG = "PayOmegaTracker";

    @Override
    public void track(String eventName, Map<String, Object> params) {
        // A null map is rejected here, but an empty map still sends the event with no parameters.
        if (TextUtils.isEmpty(eventName) || params == null) {
            return;
        }
        startEvent(eventName).putAll(params).send();
    }

    @Override
    public EventRecord newRecord(String se, String cashier, String channel) {
        return new EventRecord(se, cashier, channel);
    }

    @Override
    public EventBuilder startEvent(String eventName) {
        return new EventBuilder(eventName);
    }
}

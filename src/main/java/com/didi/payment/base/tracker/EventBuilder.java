/*
 * Collects parameters for one named event and passes them to the Omega SDK. Each put method writes
 * into the same params map and returns this builder, so calls chain. send() submits the map as it
 * stands, so calling it twice reports the same parameters twice.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import com.didi.payment.base.log.PayLogger;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Use this class to easily track events.
 * A sample of classical tracking scenarios:
 *
 *   tracker.startEvent(event)
 *          .withPmn(...)
 *          .withSe(...)
 *          .putAll(params)
 *          .send();
 *
 */
public class EventBuilder {

    private String eventName;
    private Map<String, Object> params = new HashMap<>();

    protected EventBuilder(String eventName) {
        this.eventName = eventName;
    }

    public EventBuilder withPmn(String pmn) {
        return put("pmn", pmn);
    }

    public EventBuilder withSe(String se) {
        return put("se", se);
    }

    /**
     * Null keys or values are skipped, so put("pmn", null) leaves any earlier "pmn" entry in
     * place.
     */
    public EventBuilder put(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Booleans are stored as the Integer 1 or 0.
     */
    public EventBuilder putBoolean(String key, boolean value) {
        params.put(key, value ? 1 : 0);
        return this;
    }

    /**
     * Entries overwrite same-named keys, and unlike put, null values in the given map are copied
     * too.
     */
    public EventBuilder putAll(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public void send() {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // When the SDK is not initialised this only logs; the event is still handed to trackEvent.
        if (!OmegaConfig.IS_INIT) {
            PayLogger.log("PayBase", "PayTracker", "Omega not init.");
        }
        OmegaSDK.trackEvent(eventName, params);
    }

}

/*
 * Declares tracking entry points: a one-shot track call, a record factory and a chainable event
 * builder.
 */
package com.didi.payment.base.tracker;

import java.util.Map;

public interface Tracker {

    void track(String eventName, Map<String, Object> params);

    EventRecord newRecord(String se, String cashier, String channel);

    EventBuilder startEvent(String eventName);
}

package com.didi.payment.base.tracker;

/**
 * The scene, cashier and channel that one payment's events share.
 */
public class EventRecord {
    public final String se;
    public final String cashier;
    public final String channel;

    /**
     * The fields are final, so a record cannot change once made.
     */
    public EventRecord(String se, String cashier, String channel) {
        this.se = se;
        this.cashier = cashier;
        this.channel = channel;
    }
}

package com.didi.sdk.business.core.broadorder.model;

/**
 * A broadcast order the driver strives for; it can be taken until its expiry time.
 */
public class BroadOrder {
    private final String orderId;
    private final long expireTimeMillis;

    public BroadOrder(String orderId, long expireTimeMillis) {
        this.orderId = orderId;
        this.expireTimeMillis = expireTimeMillis;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Expired from the expiry instant on, inclusive, measured against the device's wall clock in
     * milliseconds.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() >= expireTimeMillis;
    }
}

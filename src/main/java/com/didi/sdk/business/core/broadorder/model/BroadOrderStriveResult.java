package com.didi.sdk.business.core.broadorder.model;

/**
 * The end of a strive for an order. Made from the order id alone, it is a cancelled strive.
 */
public class BroadOrderStriveResult {
    private final String orderId;

    /**
     * Holds only the id of the order whose strive ended.
     */
    public BroadOrderStriveResult(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}

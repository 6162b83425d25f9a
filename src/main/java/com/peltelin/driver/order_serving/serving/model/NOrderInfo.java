package com.peltelin.driver.order_serving.serving.model;

/**
 * An order as the serving page holds it: its id and destination.
 */
public class NOrderInfo {
    public String mOrderId;
    public double mToLat;
    public double mToLng;

    public NOrderInfo(String orderId, double toLat, double toLng) {
        mOrderId = orderId;
        mToLat = toLat;
        mToLng = toLng;
    }

    /**
     * An order that has a destination to drive to.
     */
    public boolean isTargetOrder() {
        // Only exactly 0,0 counts as no destination. A single zero coordinate, such as 0, 30.5, is
        // still a target.
        return mToLat != 0 || mToLng != 0;
    }
}

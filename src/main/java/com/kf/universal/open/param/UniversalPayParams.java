package com.kf.universal.open.param;

/**
 * The order a payment is for: business, order id and status, car level and how it is paid.
 */
public class UniversalPayParams {
    /**
     * PayTracker reads these through PayStore for each event.
     */
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}

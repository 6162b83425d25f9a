package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.MapServiceProvider;
import com.google.gson.annotations.SerializedName;

/**
 * One of the driver's orders as the order-detail reply gives it.
 */
public class OrderInfo {
    /**
     * Gson fills this from the reply's "oid" key.
     */
    @SerializedName("oid")
    private String orderId;

    @SerializedName("destination")
    private MapServiceProvider.Poi destination;

    public OrderInfo(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Where the order goes, or null when it has no destination.
     */
    public MapServiceProvider.Poi getDestination() {
        return destination;
    }

    /**
     * An order the backend answered with an id.
     */
    public boolean isValid() {
        // An empty id counts as invalid, like a null one.
        return orderId != null && !orderId.isEmpty();
    }
}

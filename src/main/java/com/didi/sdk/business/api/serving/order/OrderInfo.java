package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.MapServiceProvider;
import com.google.gson.annotations.SerializedName;

/**
 * One of the driver's orders as the order-detail reply gives it.
 */
public class OrderInfo {
    @SerializedName("oid")
    private String orderId;

    @SerializedName("status")
    private int status;

    @SerializedName("destination")
    private MapServiceProvider.Poi destination;

    public OrderInfo(String orderId, int status) {
        this.orderId = orderId;
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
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
        return orderId != null && !orderId.isEmpty();
    }
}

package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.serving.order.OrderInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The driver's current orders, by order id. The order-detail fetch fills it; the serving facades
 * ({@link ServingService}, {@link OrderServingService}, {@link OrderServing}) all read this one store.
 */
public final class OrderStore {
    private final Map<String, OrderInfo> orders = new ConcurrentHashMap<>();
    private volatile OrderInfo current;

    OrderStore() {
    }

    /**
     * The stored order with this id, or null when the store lacks it.
     */
    public OrderInfo getOrder(String oid) {
        // A null id returns null here, since ConcurrentHashMap rejects null keys.
        return oid == null ? null : orders.get(oid);
    }

    /**
     * The order stored last, or null before any.
     */
    public OrderInfo getOrder() {
        return current;
    }

    /**
     * Stores the order under its id, replacing an earlier copy, and makes it the current one.
     */
    public void putOrder(OrderInfo order) {
        // A null order, or an order with a null id, throws here.
        orders.put(order.getOrderId(), order);
        // The current order is the one put last, whatever its id.
        current = order;
    }
}

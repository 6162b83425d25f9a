package com.didi.sdk.business.api.serving;

/**
 * The serving module's entry: the driver's order store.
 */
public final class ServingService {
    private static final ServingService INSTANCE = new ServingService();

    private final OrderStore orderStore = new OrderStore();

    public static ServingService getInstance() {
        return INSTANCE;
    }

    public OrderStore getOrderStore() {
        return orderStore;
    }
}

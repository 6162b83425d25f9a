package com.didi.sdk.business.api.serving;

/**
 * The orders as the pay push asks for them: the serving module's one order store.
 */
public final class OrderServingService {
    private static final OrderServingService INSTANCE = new OrderServingService();

    public static OrderServingService getInstance() {
        return INSTANCE;
    }

    /**
     * The store ServingService holds; no separate copy exists.
     */
    public OrderStore getOrderProvider() {
        return ServingService.getInstance().getOrderStore();
    }
}

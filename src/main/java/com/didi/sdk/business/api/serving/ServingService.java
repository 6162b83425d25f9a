package com.didi.sdk.business.api.serving;

/**
 * The serving module's entry: the driver's order store and the order-detail fetch that fills it.
 */
public final class ServingService {
    private static final ServingService INSTANCE = new ServingService();

    /**
     * Declared before the fetcher, whose initializer needs it set.
     */
    private final OrderStore orderStore = new OrderStore();
    /**
     * The fetcher gets this same store, so fetched orders show through getOrderStore.
     */
    private final OrderDetailFetcher orderDetailFetcher = new OrderDetailFetcher(orderStore);

    public static ServingService getInstance() {
        return INSTANCE;
    }

    public OrderStore getOrderStore() {
        return orderStore;
    }

    public OrderDetailFetcher getOrderDetailFetcher() {
        return orderDetailFetcher;
    }
}

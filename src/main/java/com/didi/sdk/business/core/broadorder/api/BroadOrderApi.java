package com.didi.sdk.business.core.broadorder.api;

/**
 * The order-broadcast module's entry: it keeps the config it was started with.
 */
public final class BroadOrderApi {
    private static final BroadOrderApi INSTANCE = new BroadOrderApi();

    private BroadOrderConfig config;

    public static BroadOrderApi getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any earlier config; getConfig returns null until this is called.
     */
    public void init(BroadOrderConfig config) {
        this.config = config;
    }

    public BroadOrderConfig getConfig() {
        return config;
    }
}

package com.didi.sdk.business.api.serving;

/**
 * Whether an order is being served: open from the moment serving starts until it ends.
 */
public final class ServingManager {
    private static final ServingManager INSTANCE = new ServingManager();

    public static ServingManager getInstance() {
        return INSTANCE;
    }

    /**
     * No order is served until the serving flow, which is not part of this build yet, opens one.
     */
    public boolean isOpen() {
        // Constant false; nothing in this class changes it.
        return false;
    }
}

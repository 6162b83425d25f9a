package com.didi.sdk.business.core.carstatus.api;

/**
 * Whether the driver is online, that is, taking orders.
 */
public final class OnlineStateApi {
    private static final OnlineStateApi INSTANCE = new OnlineStateApi();

    public static OnlineStateApi getInstance() {
        return INSTANCE;
    }

    /**
     * The driver is offline until the go-online flow, which is not part of this build yet, says otherwise.
     */
    public boolean isOnline() {
        return false;
    }
}

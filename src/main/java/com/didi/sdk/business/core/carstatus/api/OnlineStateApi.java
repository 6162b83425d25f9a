package com.didi.sdk.business.core.carstatus.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the driver is online, that is, taking orders; listeners hear each change.
 */
public final class OnlineStateApi {
    private static final OnlineStateApi INSTANCE = new OnlineStateApi();

    /**
     * Copy-on-write so setOnline can iterate while listeners register from other threads.
     */
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean online;

    public static OnlineStateApi getInstance() {
        return INSTANCE;
    }

    /**
     * The driver is offline until the go-online flow says otherwise.
     */
    public boolean isOnline() {
        return online;
    }

    /**
     * Takes a StartOffListener, an EndOffListener or both.
     */
    public void registerListener(Object listener) {
        // Null and already registered listeners are ignored, so each hears each change once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The go-online flow's result: the driver went on line (true) or off line (false).
     */
    public void setOnline(boolean isOnline) {
        // Stored before listeners run, so isOnline already shows the new state inside them. Every
        // call notifies, even with an unchanged value.
        online = isOnline;
        for (Object listener : listeners) {
            // One object may implement both; only the listener matching the new state hears it.
            if (isOnline && listener instanceof OnlineStateBusinessServiceProvider.StartOffListener) {
                ((OnlineStateBusinessServiceProvider.StartOffListener) listener).onStartOff(true, null);
            } else if (!isOnline && listener instanceof OnlineStateBusinessServiceProvider.EndOffListener) {
                ((OnlineStateBusinessServiceProvider.EndOffListener) listener).onEndOff(true, null);
            }
        }
    }
}

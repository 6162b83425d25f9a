package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.IToggle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Remote-config toggles read through the remote-config SDK, with listeners that hear a toggle again
 * each time the remote config changes.
 */
public final class ToggleManager {
    private static final ToggleManager INSTANCE = new ToggleManager();

    /**
     * Copy-on-write, so refresh can iterate while getToggle adds.
     */
    private final List<Runnable> refreshers = new CopyOnWriteArrayList<>();

    public static ToggleManager getInstance() {
        return INSTANCE;
    }

    /**
     * The toggle now; the listener hears it again on each {@link #refresh()}. A toggle the config
     * lacks is on or off as the default says.
     */
    public IToggle getToggle(String name, boolean defaultValue,
                             ToggleServiceProvider.OnToggleChangedListener listener) {
        if (listener != null) {
            // Each call with a listener adds one refresher, and nothing here removes one; a
            // listener passed twice hears each refresh twice.
            refreshers.add(() -> listener.onToggleChanged(ApolloSdk.getToggle(name, defaultValue)));
        }
        return ApolloSdk.getToggle(name, defaultValue);
    }

    /**
     * The remote config changed: every listener reads its toggle again.
     */
    public void refresh() {
        // Runs on the caller's thread, in the order the listeners were added.
        for (Runnable refresher : refreshers) {
            refresher.run();
        }
    }
}

package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Remote-config toggles for the business parts, read through the remote-config SDK, with listeners
 * that follow a toggle as the config changes.
 */
public final class ApolloServiceProvider {
    private static final ApolloServiceProvider INSTANCE = new ApolloServiceProvider();

    /**
     * Concurrent map and copy-on-write lists let refresh iterate while listeners are being added.
     */
    private final Map<String, List<ToggleListener>> listeners = new ConcurrentHashMap<>();

    public static ApolloServiceProvider get() {
        return INSTANCE;
    }

    public ApolloToggle getToggle(String name) {
        return ApolloSdk.getToggle(name);
    }

    /**
     * Reports the toggle to the listener now and again on each {@link #refresh()}.
     */
    public void addToggleListener(String name, ToggleListener listener) {
        // Adding the same listener twice reports to it twice on each refresh.
        listeners.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>()).add(listener);
        // The listener hears the current value at once, on the caller's thread.
        listener.onToggle(getToggle(name));
    }

    /**
     * Reads the listened toggles again after the remote config changed and reports them.
     */
    public void refresh() {
        for (Map.Entry<String, List<ToggleListener>> entry : listeners.entrySet()) {
            // Each toggle is read once per refresh and that one value goes to all its listeners.
            ApolloToggle toggle = getToggle(entry.getKey());
            for (ToggleListener listener : entry.getValue()) {
                listener.onToggle(toggle);
            }
        }
    }

    public interface ToggleListener {
        void onToggle(ApolloToggle toggle);
    }
}

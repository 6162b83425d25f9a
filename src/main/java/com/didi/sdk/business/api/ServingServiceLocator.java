/*
 * Routes remote config changes to their handlers. One process-wide instance owns a single config
 * service. Its onConfigChanged passes each type and data pair first to the one listener that was
 * set, then to every callback found through ServiceLoader whose config type equals that type.
 */
package com.didi.sdk.business.api;

import android.util.Log;

import java.util.ServiceLoader;

/**
 * The serving part's services. The config service hands a change to its listener first, then to
 * each ServingConfigCallback listed in META-INF/services whose type matches.
 */
public final class ServingServiceLocator {
    private static final String TAG = "ServingServiceLocator";
    private static final ServingServiceLocator INSTANCE = new ServingServiceLocator();

    private final ConfigServiceProvider.ConfigService configService = new ConfigServiceProvider.ConfigService() {
        // Volatile, so a listener set on one thread is seen by onConfigChanged running on another.
        private volatile Listener listener;

        @Override
        public void setListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onConfigChanged(int type, String data) {
            // Read into a local once, so a setListener call between the null check and the call
            // cannot swap or clear it.
            Listener current = listener;
            if (current != null) {
                current.onConfigChanged(type, data);
            }
            // ServiceLoader.load makes a new loader on every change, so the callbacks are created
            // afresh each time and keep no state between changes.
            for (ServingConfigProvider.ServingConfigCallback callback : ServiceLoader.load(
                    ServingConfigProvider.ServingConfigCallback.class, ServingServiceLocator.class.getClassLoader())) {
                if (callback.getConfigType() == type) {
                    // A failing callback is only logged, so the callbacks after it with the same
                    // type still get the data.
                    try {
                        callback.onConfigChanged(data);
                    } catch (Exception e) {
                        Log.e(TAG, "config " + type + " failed", e);
                    }
                }
            }
        }
    };

    public static ServingServiceLocator getInstance() {
        return INSTANCE;
    }

    public ConfigServiceProvider.ConfigService getConfigService() {
        return configService;
    }
}

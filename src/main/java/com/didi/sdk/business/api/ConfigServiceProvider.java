package com.didi.sdk.business.api;

/**
 * The config service of the serving part: it hands each config change to the serving config
 * callbacks of that type and to its listener.
 */
public interface ConfigServiceProvider {

    interface ConfigService {
        void setListener(Listener listener);

        /** Hands the changed config of the given type on. */
        void onConfigChanged(int type, String data);

        /**
         * Gets the same type and data that ConfigService.onConfigChanged was handed.
         */
        interface Listener {
            void onConfigChanged(int type, String data);
        }
    }
}

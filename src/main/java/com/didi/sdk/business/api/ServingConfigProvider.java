package com.didi.sdk.business.api;

/**
 * Serving configs: a callback takes the config data of its type when it changes.
 */
public interface ServingConfigProvider {

    interface ServingConfigCallback {
        /**
         * May throw; the serving config service logs the failure and goes on.
         */
        void onConfigChanged(String data) throws Exception;

        int getConfigType();
    }
}

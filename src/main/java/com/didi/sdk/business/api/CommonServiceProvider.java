package com.didi.sdk.business.api;

/**
 * The common service of the business layer: what a registered callback tells about itself.
 */
public interface CommonServiceProvider {

    interface Callback {
        int getType();

        int getPriority();
    }
}

package com.didi.sdk.business.api;

/**
 * What the host hands to the business parts.
 */
public interface BusinessApiHost {

    /**
     * The login-state listener under the host's name; it is the same as the driver-info one.
     */
    interface LoginStateListener extends DriverInfoServiceProvider.LoginStateChangedListener {
    }
}

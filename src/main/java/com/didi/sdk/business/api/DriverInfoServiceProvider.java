package com.didi.sdk.business.api;

/**
 * The driver's account state, as other parts listen to it.
 */
public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}

/*
 * Stand-in for the analytics SDK's settings: IS_INIT is set once the SDK has been initialised, which
 * this app never does.
 */
package com.didichuxing.omega.sdk.common;

public final class OmegaConfig {
    public static boolean IS_INIT = false;

    private OmegaConfig() {
    }
}

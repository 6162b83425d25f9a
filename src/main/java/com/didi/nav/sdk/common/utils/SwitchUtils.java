/*
 * Reads the new-layout toggle from ApolloSdk on every call, and the class itself keeps no copy of
 * the answer.
 */
package com.didi.nav.sdk.common.utils;

import com.didichuxing.apollo.sdk.ApolloSdk;

/**
 * The navigation panel's remote switches.
 */
public final class SwitchUtils {
    private static final String NEW_LAYOUT_TOGGLE = "nav_eta_eda_new_layout";

    private SwitchUtils() {
    }

    public static boolean isNewLayoutEnabled() {
        return ApolloSdk.getToggle(NEW_LAYOUT_TOGGLE).allow();
    }
}

package com.didi.safety.onesdk.business;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

import java.util.Arrays;

/**
 * The liveness flow's remote switches: whether failures are written to the record log, and which
 * business types are tracked (the "bizTypes" param, comma separated).
 */
public class ApolloHolder {

    public static boolean isLogEnabled() {
        // Read on each call, so a remote change applies to the next failure.
        return ApolloSdk.getToggle("OneSDK_LogSwitch").isAllow();
    }

    public static boolean isBizEnabled(String bizType) {
        ApolloToggle toggle = ApolloSdk.getToggle("OneSDK_TrackSwitch");
        String bizTypes = toggle.getConfig().getValue("bizTypes", "");
        // Items must match whole: nothing is trimmed, so "1, 2" does not contain "2".
        return toggle.isAllow() && Arrays.asList(bizTypes.split(",")).contains(bizType);
    }
}

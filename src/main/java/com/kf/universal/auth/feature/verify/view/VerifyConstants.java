/*
 * Holds the query keys, broadcast action and extra name shared by the verify view and the
 * external-app broadcast, the method-type codes sent to the presenter, and an experiment group
 * read from a remote feature toggle.
 */
package com.kf.universal.auth.feature.verify.view;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

/**
 * 验证相关变量
 */
public class VerifyConstants {

    /**
     * 通道 1: openId
     */
    public static final int CHANNEL_OPENID = 1;
    /**
     * 通道 2: authCode
     */
    public static final int CHANNEL_AUTH_CODE = 2;
    /**
     * 0: 无
     */
    public static final int CHANNEL_NONE = 0;

    public static final String KEY_AUTH_CODE = "authCode";
    public static final String KEY_OPENID = "openid";
    public static final String ACTION_EXTERNAL_INTENT = "com.xiaojukeji.action.EXTERNAL_INTENT";

    public static final String EXTRA_INTENT = "intent";

    /**
     * Starts at 0 and changes only when fetchTreatmentGroup sees an allowed toggle, and
     * getCachedGroup never queries the toggle.
     */
    private static int cachedGroup = 0;
    public static int getCachedGroup() {
        return cachedGroup;
    }


    public static int fetchTreatmentGroup() {
        ApolloToggle toggle = ApolloSdk.getToggle("kf_passenger_identity_toggle_v1");
        // If the toggle is missing or not allowed, the last cached group is returned unchanged (0
        // if never fetched). Otherwise the experiment's treatment_group parameter, defaulting to
        // 0, replaces the cache.
        if (toggle != null && toggle.isAllow()) {
            cachedGroup = toggle.getExperiment().getParam("treatment_group", 0);
            return cachedGroup;
        }

        return cachedGroup;
    }
}

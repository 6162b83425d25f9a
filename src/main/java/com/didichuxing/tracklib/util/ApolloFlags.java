/*
 * Reads feature switches and sampling rates from the Apollo remote-config SDK through static
 * methods. Each method fetches a toggle by key and returns a fixed default when the toggle is
 * missing, not allowed, or (for four of them) has no experiment. Four methods read parameters from
 * the experiment of the one CONFIG_LIMIT_MAP_KEY toggle, while isExemptDistraction checks only its
 * own toggle. Values are fetched on every call; nothing is cached here.
 */
package com.didichuxing.tracklib.util;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.tracklib.store.TrackConstants.ConfigKeys;
import com.didichuxing.tracklib.store.TrackConstants.ToggleValues;

public class ApolloFlags {
    private ApolloFlags() {
    }

    public static boolean isExemptDistraction() {
        boolean isExempt = false;
        IToggle toggle =
                ApolloSdk.getToggle(ConfigKeys.EXEMPT_DISTRACTION_KEY);
        // Only the toggle's presence and allow() matter; its experiment is not read.
        if (toggle != null && toggle.allow()) {
            isExempt = true;
        }
        return isExempt;
    }

    public static boolean isNetworkCacheEnabled() {
        boolean isCacheEnabled = false;
        IToggle toggle =
                ApolloSdk.getToggle(ConfigKeys.CONFIG_LIMIT_MAP_KEY);
        if (toggle != null && toggle.allow()) {
            IExperiment config = toggle.getExperiment();
            // The parameter default of 0 makes an absent key read as off; only a value of exactly
            // 1 enables the cache.
            if (config != null &&
                    config.getParam(ConfigKeys.NETWORK_CACHE_KEY, 0) == ToggleValues.TYPE_FIRST) {
                isCacheEnabled = true;
            }
        }
        return isCacheEnabled;
    }

    public static boolean isLogEnabled() {
        boolean isLogOn = false;
        IToggle toggle =
                ApolloSdk.getToggle(ConfigKeys.CONFIG_LIMIT_MAP_KEY);
        if (toggle != null && toggle.allow()) {
            IExperiment config = toggle.getExperiment();
            if (config != null
                    && config.getParam(ConfigKeys.ENABLE_LOG_KEY, 0) == ConfigKeys.LOG_ENABLED_VALUE) {
                isLogOn = true;
            }
        }
        return isLogOn;
    }

    public static float getHeartBeatRate() {
        float rate = 0.001f;
        IToggle toggle =
                ApolloSdk.getToggle(ConfigKeys.CONFIG_LIMIT_MAP_KEY);
        if (toggle != null && toggle.allow()) {
            IExperiment config = toggle.getExperiment();
            if (config != null) {
                // The same 0.001 is passed as the parameter default, so a missing parameter gives
                // the same rate as a missing toggle.
                rate = config.getParam(ConfigKeys.HEART_BEAT_LIMIT_KEY, 0.001f);
            }
        }
        return rate;
    }

    public static float getCommonRate() {
        float rate = 0.05f;
        IToggle toggle =
                ApolloSdk.getToggle(ConfigKeys.CONFIG_LIMIT_MAP_KEY);
        if (toggle != null && toggle.allow()) {
            IExperiment config = toggle.getExperiment();
            if (config != null) {
                // Falls back to 0.05 in all three failure cases: no toggle, no experiment, or no
                // parameter.
                rate = config.getParam(ConfigKeys.COMMON_LIMIT_KEY, 0.05f);
            }
        }
        return rate;
    }
}

/*
 * Static entry points that pass events, stage durations and extra parameters unchanged to
 * LaunchTracker, so callers never reference LaunchTracker directly.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchTracker;

import java.util.Map;

public class PerformanceFacade {

    public static void trackEvent(Map<String, Object> event) {
        LaunchTracker.trackEvent(event);
    }

    // 记录耗时埋点
    public static void trackDuration(String stage, long cost) {
        LaunchTracker.trackDuration(stage, cost);
    }

    public static void trackExtras(Map<String, Object> params) {
        LaunchTracker.trackExtras(params);
    }
}

/*
 * Interface whose default implementation reports every feature as enabled.
 */
package com.didi.map.lib.feature;

/**
 * 功能开关
 */
public interface FeatureToggle {

    default boolean isEnabled() {
        return true;
    }
}

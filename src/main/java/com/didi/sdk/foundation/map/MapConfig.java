/*
 * Compile-time build constants for the map module: release type, channel, flavor, package, debug
 * switch and SDK prefix.
 */
package com.didi.sdk.foundation.map;

public final class MapConfig {
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL_CODE = "hh";
    public static final String FLAVOR = "armAll";
    public static final String FLAVOR_NAME = "kfArmAll";
    public static final boolean IS_DEBUG = false;
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.map";
    public static final String SDK_PREFIX = "kf";
    /**
     * Holds the same value as SDK_PREFIX.
     */
    public static final String SDK_PREFIX_ALT = "kf";
}

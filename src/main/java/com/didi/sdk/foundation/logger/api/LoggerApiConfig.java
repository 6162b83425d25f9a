/*
 * Compile-time build constants for the logger API module; they match LoggerConfig except
 * PACKAGE_NAME, which names this API package.
 */
package com.didi.sdk.foundation.logger.api;

public final class LoggerApiConfig {
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL_CODE = "hh";
    public static final String FLAVOR = "armAll";
    public static final String FLAVOR_NAME = "kfArmAll";
    public static final boolean IS_DEBUG = false;
    public static final String MODULE_NAME = "kf";
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.logger.api";
    public static final String SDK_PREFIX = "kf";
    public static final String VERSION_NAME = "1.0";
    /**
     * Constants like this are inlined into referencing classes at compile time, so bumping the
     * version requires recompiling those classes too.
     */
    public static final int VERSION_CODE = 1;
}

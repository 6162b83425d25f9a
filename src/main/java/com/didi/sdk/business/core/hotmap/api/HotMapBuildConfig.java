/*
 * Fixed build metadata for the hotmap API module: channel and flavor names, package name, version
 * code and name, arm mode, a release build type, and debugging turned off.
 */
package com.didi.sdk.business.core.hotmap.api;

public final class HotMapBuildConfig {
    public static final String CHANNEL_CODE = "hh";
    public static final String CHANNEL_KF = "kf";
    public static final String PACKAGE_NAME = "com.didi.sdk.business.core.hotmap.api";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
    public static final String FLAVOR_KF = "kf";
    public static final String ARM_MODE = "armAll";
    public static final String ARM_MODE_KF_ALL = "kfArmAll";
    public static final String BUILD_TYPE = "release";
}

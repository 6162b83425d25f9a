/*
 * Holds fixed build constants for this SDK module: package name, short name, channel code, build
 * type, ABI flavor, product, full flavor and a debug flag that is false.
 */
package com.kf.sdk.resources;

public final class SdkConfig {

    public static final String PACKAGE_NAME = "com.kf.sdk.resources";

    public static final String SHORT_NAME = "kf";

    public static final String CHANNEL_CODE = "hh";

    public static final String BUILD_TYPE = "release";

    public static final String ABI_FLAVOR = "armAll";

    public static final String PRODUCT = "kf";

    public static final String FULL_FLAVOR = "kfArmAll";

    public static final boolean DEBUG = false;
}

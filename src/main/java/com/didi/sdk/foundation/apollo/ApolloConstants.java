/*
 * Compile-time constants for the Apollo package: product codes, where KF_CODE and PRODUCT_KF share
 * the value "kf", the arm-all key and name, and release-build markers with debugging switched off.
 */
package com.didi.sdk.foundation.apollo;

public final class ApolloConstants {
    public static final String ARM_ALL_KEY = "kfArmAll";
    public static final String KF_CODE = "kf";
    public static final String PRODUCT_KF = "kf";
    public static final String PRODUCT_HH = "hh";
    public static final String ARM_ALL_NAME = "armAll";
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.apollo";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}

/*
 * Compile-time constants for the Apollo API package, with the same values as the Apollo package
 * constants apart from PACKAGE_NAME; as static final strings and primitives they are inlined into
 * any code that reads them.
 */
package com.didi.sdk.foundation.apollo.api;

public final class ApiConstants {
    public static final String ARM_ALL_KEY = "kfArmAll";
    public static final String KF_CODE = "kf";
    public static final String PRODUCT_KF = "kf";
    public static final String PRODUCT_HH = "hh";
    public static final String ARM_ALL_NAME = "armAll";
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.apollo.api";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}

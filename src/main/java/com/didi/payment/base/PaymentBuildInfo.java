package com.didi.payment.base;

/**
 * Build constants for the payment base package. ENVIRONMENT and BUILD_TYPE are both "release", and
 * DEBUG is false, so debug-only branches are never taken.
 */
public final class PaymentBuildInfo {

    /** The name of the package the build belongs to. */
    public static final String PACKAGE_NAME = "com.didi.payment.base";

    /** Indicates whether generated build is a debug build. */
    public static final boolean DEBUG = false;

    /** The version name of the application. */
    public static final String VERSION_NAME = "1.0";

    /** The version code of the application. */
    public static final int VERSION_CODE = 1;

    /** The environment used to generate the app. */
    public static final String ENVIRONMENT = "release";

    /** The build type used to generate the app. */
    public static final String BUILD_TYPE = "release";

    /** The product flavor used to generate the app. */
    public static final String FLAVOR = "";
}

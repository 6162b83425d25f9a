package com.didi.pay;

/**
 * Build constants for this package, fixed at compile time. DEBUG is false and FLAVOR is empty, so
 * any code branching on them always takes the release path.
 */
public final class AppBuildInfo {

    /** The name of the package the build belongs to. */
    public static final String PACKAGE_NAME = "com.didi.pay";

    /** Indicates whether generated build is a debug build. */
    public static final boolean DEBUG = false;

    /** The version name of the application. */
    public static final String VERSION_NAME = "1.0";

    /** The version code of the application. */
    public static final int VERSION_CODE = 1;

    /** The build type used to generate the app. */
    public static final String BUILD_TYPE = "release";

    /** The product flavor used to generate the app. */
    public static final String FLAVOR = "";
}

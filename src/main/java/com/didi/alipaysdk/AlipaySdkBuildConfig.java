/*
 * Compile-time constants describing the release build of this library. Java inlines these values
 * into any code that reads them.
 */
package com.didi.alipaysdk;

@SuppressWarnings("unused")
public final class AlipaySdkBuildConfig {

    public static final String APPLICATION_ID = "com.didi.alipaysdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    /**
     * Fixed false for this build.
     */
    public static final boolean DEBUG = false;
}

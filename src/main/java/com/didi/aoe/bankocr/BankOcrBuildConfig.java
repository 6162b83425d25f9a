/*
 * Compile-time constants for the release build of this library. Its version name is paired with
 * version code 8.
 */
package com.didi.aoe.bankocr;

@SuppressWarnings("unused")
public final class BankOcrBuildConfig {

    public static final String APPLICATION_ID = "com.didi.aoe.bankocr";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.0.16";
    /**
     * Fixed false for this build.
     */
    public static final boolean DEBUG = false;
}

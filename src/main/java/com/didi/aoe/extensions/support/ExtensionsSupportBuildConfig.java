package com.didi.aoe.extensions.support;

/**
 * Compile-time build constants. LEGACY_APPLICATION_ID holds the same value as APPLICATION_ID.
 */
@SuppressWarnings("unused")
public final class ExtensionsSupportBuildConfig {

    public static final String APPLICATION_ID = "com.didi.aoe.extensions.support";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.1.1.5";
    public static final boolean DEBUG = false;
    /** @deprecated For the library package name use APPLICATION_ID */
    @Deprecated
    public static final String LEGACY_APPLICATION_ID = "com.didi.aoe.extensions.support";
}

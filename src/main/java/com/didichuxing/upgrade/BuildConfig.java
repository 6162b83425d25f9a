package com.didichuxing.upgrade;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.didichuxing.upgrade";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String SDK_VERSION = "2.2.42-androidx";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
}

package com.didichuxing.ui.core;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.didichuxing.ui.core";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
}

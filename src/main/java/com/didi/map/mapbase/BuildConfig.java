package com.didi.map.mapbase;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.didi.map.mapbase";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "honghu";
    public static final boolean DEBUG = false;
    public static final boolean IS_TEST_BUILD = false;
}

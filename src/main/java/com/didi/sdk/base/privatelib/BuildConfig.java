package com.didi.sdk.base.privatelib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.didi.sdk.base.privatelib";
  public static final String BUILD_TYPE = "release";
}

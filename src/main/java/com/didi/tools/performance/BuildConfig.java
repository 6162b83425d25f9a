package com.didi.tools.performance;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.didi.tools.performance";
  public static final boolean DEBUG = false;
}

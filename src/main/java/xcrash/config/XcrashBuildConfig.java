package xcrash.config;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class XcrashBuildConfig {
  /**
   * Release build, so debug-only logging and checks stay off.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "xcrash.lib";
  public static final String BUILD_TYPE = "release";
}

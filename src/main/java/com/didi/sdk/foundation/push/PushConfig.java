/*
 * Holds build-time constants for the push module: release build type, debugging off, and product,
 * app, flavor, brand and package codes, all inlined by callers at compile time.
 */
package com.didi.sdk.foundation.push;

public final class PushConfig {
  public static final boolean debug = false;

  public static final String buildType = "release";

  public static final String productCode = "kf";

  public static final String appCode = "kf";

  public static final String fullFlavor = "kfArmAll";

  public static final String flavor = "armAll";

  public static final String brandCode = "hh";

  public static final String packageName = "com.didi.sdk.foundation.push";
}

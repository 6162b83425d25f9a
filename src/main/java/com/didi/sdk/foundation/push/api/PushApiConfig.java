/*
 * Holds build-time constants for the push API module, with debugging off and release build type.
 * The product, app, flavor, brand and package strings are compile-time constants that callers
 * inline.
 */
package com.didi.sdk.foundation.push.api;

public final class PushApiConfig {
  public static final boolean debug = false;

  public static final String buildType = "release";

  public static final String productCode = "kf";

  public static final String appCode = "kf";

  public static final String fullFlavor = "kfArmAll";

  public static final String flavor = "armAll";

  public static final String brandCode = "hh";

  public static final String packageName = "com.didi.sdk.foundation.push.api";
}

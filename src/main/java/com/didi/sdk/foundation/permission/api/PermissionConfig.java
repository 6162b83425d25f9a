/*
 * Holds build-time constants for the permission API module: a release build with debugging off,
 * plus product, app, flavor, brand, version and package values. Callers inline them as
 * compile-time constants.
 */
package com.didi.sdk.foundation.permission.api;

public final class PermissionConfig {
  public static final boolean debug = false;

  public static final String buildType = "release";

  public static final String productCode = "kf";

  public static final String appCode = "kf";

  public static final String fullFlavor = "kfArmAll";

  public static final String flavor = "armAll";

  public static final String brandCode = "hh";

  public static final String versionName = "1.0";

  public static final int versionCode = 1;

  public static final String packageName = "com.didi.sdk.foundation.permission.api";
}

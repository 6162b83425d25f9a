/*
 * Holds build constants for the pay API module, including a version name and an integer version
 * code. All are compile-time constants, so the compiler copies them into reading classes, which
 * must be recompiled after a change.
 */
package com.didi.sdk.business.pay.api;

/**
 * Build constants of this module.
 */
@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection", "unused"})
public final class PayApiConfig {
    public static final boolean DEBUG_MODE = false;
    public static final String CHANNEL = "kf";
    public static final String PREFIX = "hh";
    public static final String FLAVOR = "armAll";
    public static final String ALIAS = "kf";
    public static final String PACKAGE_NAME = "com.didi.sdk.business.pay.api";
    public static final String BUILD_TYPE = "release";
    public static final String FULL_FLAVOR = "kfArmAll";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
}

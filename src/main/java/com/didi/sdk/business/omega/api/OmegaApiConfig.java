/*
 * Holds build constants for this API module. All fields are compile-time constants, so readers get
 * copies of these values and see a change only after they are recompiled.
 */
package com.didi.sdk.business.omega.api;

/**
 * Build constants of this module.
 */
@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection", "unused"})
public final class OmegaApiConfig {
    public static final boolean DEBUG_MODE = false;
    public static final String CHANNEL = "kf";
    public static final String PREFIX = "hh";
    public static final String FLAVOR = "armAll";
    public static final String ALIAS = "kf";
    public static final String PACKAGE_NAME = "com.didi.sdk.business.omega.api";
    public static final String BUILD_TYPE = "release";
    public static final String FULL_FLAVOR = "kfArmAll";
}

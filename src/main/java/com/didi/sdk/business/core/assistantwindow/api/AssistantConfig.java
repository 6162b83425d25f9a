/*
 * Holds compile-time constants for the assistant window module: a debug switch fixed to false,
 * package and version identifiers, and short string tags.
 */
package com.didi.sdk.business.core.assistantwindow.api;

public final class AssistantConfig {

    /**
     * Being a constant false, this lets the compiler drop any code guarded by it.
     */
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.business.core.assistantwindow.api";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String BUILD_TYPE = "release";

    public static final String PREFIX = "hh";
    public static final String ARM_ALL = "armAll";
    public static final String ARM_ALL_KF = "kfArmAll";
    public static final String CHANNEL = "kf";
    public static final String SDK_TAG = "kf";
}

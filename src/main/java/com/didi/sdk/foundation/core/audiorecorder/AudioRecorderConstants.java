/*
 * Compile-time constants for the audio recorder package: product codes, the arm-all key and name,
 * and release-build markers with debugging off, with no version fields.
 */
package com.didi.sdk.foundation.core.audiorecorder;

public final class AudioRecorderConstants {
    public static final String ARM_ALL_KEY = "kfArmAll";
    public static final String KF_CODE = "kf";
    public static final String PRODUCT_KF = "kf";
    public static final String PRODUCT_HH = "hh";
    public static final String ARM_ALL_NAME = "armAll";
    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.core.audiorecorder";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
}

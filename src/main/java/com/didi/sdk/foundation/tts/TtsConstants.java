/*
 * Holds fixed values for the TTS package: a debug switch, version, build-type and channel labels,
 * tags and mode names, the package name and the default playback priority code.
 */
package com.didi.sdk.foundation.tts;

public final class TtsConstants {

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "1.0";

    public static final String HH_CHANNEL = "hh";

    /**
     * Used by TtsManager.play(text, callback); toPriority maps code 1 to Priority.PUSH_MSG.
     */
    public static final int DEFAULT_PRIORITY_CODE = 1;

    public static final String BUILD_TYPE = "release";

    public static final String KF_TAG = "kf";

    public static final String KF_PREFIX = "kf";

    public static final String KF_ARM_ALL_MODE = "kfArmAll";

    public static final String ARM_ALL_MODE = "armAll";

    public static final String PACKAGE_NAME = "com.didi.sdk.foundation.tts";
}

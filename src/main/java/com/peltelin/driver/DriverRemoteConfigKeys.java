/*
 * Adds further string key constants on top of those in RemoteConfigKeys, and because this
 * interface extends it, every inherited key is also reachable through DriverRemoteConfigKeys. Each
 * field is a compile-time constant string, so the literal is copied into any class that uses it,
 * and those classes must be recompiled if a value here changes.
 */
package com.peltelin.driver;

public interface DriverRemoteConfigKeys extends RemoteConfigKeys {
    public static final String entranceActivityKey = "driver_entrance_activity";

    public static final String h5EntranceUrlKey = "h5_entrance_url";

    /**
     * The string keeps the mixed-case alertText even though the rest is lowercase, and
     * String.equals only matches the exact casing.
     */
    public static final String microphoneNoPermissionAlertTextToggleKey = "driver_microphone_nopermission_alertText_toggle";

    public static final String entrySavePowerModeKey = "time_of_entry_save_power_mode";
    public static final String noPermissionAlertTextKey = "nopermission_alertText";

    public static final String noWriteSdcardPermissionAlertTextKey = "no_write_sdcard_permission_alertText";

    public static final String checkLocationPermissionToggleKey = "driver_check_location_permission_toggle";

    public static final String floatViewToggleKey = "driver_float_view_toggle";

    public static final String goingEndchargePolicyKey = "hh_driver_going_endcharge_policy";

    public static final String orderServingFinishKey = "driver_order_serving_finish";

    public static final String recoveryTravelKey = "driver_recovery_travel";

    public static final String startTargetActivityKey = "driver_start_target_activity";

    public static final String androidAudioUploadServiceKey = "driver_android_audio_upload_service";

    public static final String uploadUrlCheckToggleKey = "driver_upload_url_check_toggle";
}

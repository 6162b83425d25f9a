/*
 * Declares base string key constants; DriverRemoteConfigKeys extends this interface and inherits
 * every one.
 */
package com.peltelin.driver;

public interface RemoteConfigKeys {
    public static final String apiLogKey = "api_log";

    /**
     * The string's casing and wording differ from the field name, and only this exact literal is
     * the value callers see.
     */
    public static final String audioPlayTimeoutParamKey = "DComponet_Audio_play_timeout_param";

    public static final String dbWalModeToggleKey = "driver_db_wal_mode_toggle";

    public static final String daemonToggleKey = "driver_daemon_toggle";

    public static final String idcDegradeToggleKey = "driver_idcDegrade_toggle";

    public static final String preferencesOptimizationKey = "driver_preferences_optimization";

    public static final String timeIntervalKey = "time_interval";

    /**
     * Unlike most keys here, this value is camelCase with no underscores.
     */
    public static final String timeSpeedParamKey = "timeSpeedParam";

    public static final String updateCityIdConfigKey = "driver_update_city_id_config";

    public static final String uploadLocationMaxNumberKey = "driver_upload_location_max_number";
}

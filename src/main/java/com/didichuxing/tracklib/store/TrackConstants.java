/*
 * Groups string keys and integer values shared by the tracking library. Most sit in nested
 * interfaces, whose fields are implicitly public, static and final. Every field here is a
 * compile-time constant, so its value is copied into each class that uses it, and any class
 * reading a changed value must be recompiled.
 */
package com.didichuxing.tracklib.store;

public class TrackConstants {
    /**
     * Library version string, kept as a plain constant.
     */
    public static final String VERSION = "CJ-1.0.0";

    public interface StorageNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_DB = "security_tracker_requests";
    }

    public interface CacheLimits {
        int MAX_AGE_MS = 5000;
        int RETRY_COUNT = 3;
        int BATCH_SIZE = 10;
    }

    /**
     * Mixes remote-config key names with plain integers. ApolloFlags looks up
     * EXEMPT_DISTRACTION_KEY and CONFIG_LIMIT_MAP_KEY as toggles. It reads NETWORK_CACHE_KEY,
     * ENABLE_LOG_KEY, HEART_BEAT_LIMIT_KEY and COMMON_LIMIT_KEY as parameters of the second
     * toggle. A logging parameter equal to LOG_ENABLED_VALUE turns logging on.
     */
    public interface ConfigKeys {
        String ENABLE_LOG_KEY = "enable_log";
        int LOG_ENABLED_VALUE = 1;
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        int BUFFER_SIZE_1K = 1024;
        int SIZE_128 = 128;
        int SIZE_16 = 16;
        int FLAG_ONE = 1;
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        int SIZE_512 = 512;
        int SIZE_8 = 8;
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        int SIZE_32 = 32;
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        int SWITCH_ON = 1;
        int FLAG_TWO = 2;
        String EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        int SIZE_256 = 256;
        String NETWORK_CACHE_KEY = "enable_network_cache";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        int SIZE_4 = 4;
        String GULF_CONFIG_KEY = "tracks_open_config_gulf_android";
        /**
         * Same value as SIZE_32, but a separate constant, so changing one leaves the other at 32.
         */
        int ALT_SIZE_32 = 32;
        int SIZE_64 = 64;
        String COMMON_LIMIT_KEY = "omega_limit_common";
        int DEFAULT_ON = 1;
    }

    /**
     * Declaration order here is not numeric order; code should use the names, not their position.
     */
    public interface PriorityValues {
        int PRIORITY_ONE = 1;
        int PRIORITY_NONE = -1;
        int PRIORITY_FOUR = 4;
        int PRIORITY_TWO = 2;
        int PRIORITY_THREE = 3;
    }

    public interface MaskValues {
        int FLAG_MASK = 259;
    }

    public interface LevelValues {
        int LEVEL_TWO = 2;
        int LEVEL_ONE = 1;
        int LEVEL_THREE = 3;
    }

    /**
     * Values are listed out of numeric order, and the set is not contiguous: 5 to 8 have no name
     * here.
     */
    public interface StatusCodes {
        int STATUS_ONE = 1;
        int STATUS_ZERO = 0;
        int STATUS_NINE = 9;
        int STATUS_FOUR = 4;
        int STATUS_TWO = 2;
        int STATUS_THREE = 3;
    }

    public interface FlagValues {
        int MODE_SECOND = 2;
        int MODE_FIRST = 1;
    }

    public interface ThresholdValues {
        int LOW_THRESHOLD = -100;
        int HIGH_THRESHOLD = 200;
        int MIN_OFFSET = -200;
        int ZERO = 0;
        int NEG_THRESHOLD = 100;
    }

    public interface MmkvConfig {
        String NAME = "security_tracker_mmkv";
    }

    public interface EventTypes {
        int TYPE_ONE = 1;
        int TYPE_ZERO = 0;
        int TYPE_FIVE = 5;
        int TYPE_FOUR = 4;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
    }

    /**
     * ApolloFlags.isNetworkCacheEnabled compares the cache parameter against TYPE_FIRST, so only a
     * parameter of exactly 1 enables it.
     */
    public interface ToggleValues {
        int TYPE_SECOND = 2;
        int TYPE_FIRST = 1;
    }

    /**
     * Includes negative results; callers comparing ranges must allow values below zero.
     */
    public interface ResultCodes {
        int RESULT_TWO = 2;
        int RESULT_ZERO = 0;
        int RESULT_NEG_TWO = -2;
        int RESULT_NEG_ONE = -1;
        int RESULT_FOUR = 4;
        int RESULT_THREE = 3;
        int RESULT_ONE = 1;
    }

    /**
     * Keys for stored entries; renaming any of them stops code from finding values saved under the
     * old name.
     */
    public static final String BACKGROUND_EVENT_KEY = "SP_EVENT_BACKGROUND";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    /**
     * A string, not an int, so it must be compared with equals rather than ==.
     */
    public static final String INVALID_VALUE = "-1";
    /**
     * A standard charset name accepted by Charset.forName and String.getBytes(String).
     */
    public static final String CHARSET_NAME = "UTF-8";
    public static final String BASE_PATH = "/security_tracker/";
    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String DEVICE_ID_FIELD = "device_id";
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";
    public static final String PHONE_KEY = "SP_EVENT_PHONE";
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";
}

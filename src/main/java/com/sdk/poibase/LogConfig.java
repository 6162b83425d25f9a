package com.sdk.poibase;

/**
 * Whether the map log also goes to the file logger (the logging SDK); it always does here.
 */
public final class LogConfig {
    /**
     * A constant, so isFileLogEnabled always returns true.
     */
    private static final boolean FILE_LOG_ENABLED = true;

    private LogConfig() {
    }

    public static boolean isFileLogEnabled() {
        return FILE_LOG_ENABLED;
    }
}

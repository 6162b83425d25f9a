package com.sdk.poibase;

/**
 * Whether the map log also goes to the file logger.
 */
public final class LogConfig {
    private static boolean fileLogEnabled;

    private LogConfig() {
    }

    public static boolean isFileLogEnabled() {
        return fileLogEnabled;
    }
}

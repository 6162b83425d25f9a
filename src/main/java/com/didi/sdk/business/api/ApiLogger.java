package com.didi.sdk.business.api;

/**
 * Hands out the business logger.
 */
public final class ApiLogger {
    private ApiLogger() {
    }

    /**
     * Returns the same LogService as AppLogger and BusinessApi.logger().
     */
    public static LogService getInstance() {
        return LogService.getInstance();
    }
}

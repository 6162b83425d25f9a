package com.didi.sdk.business.api;

/**
 * Hands out the business logger.
 */
public final class AppLogger {
    private AppLogger() {
    }

    /**
     * Returns the single LogService shared with ApiLogger and BusinessApi.logger().
     */
    public static LogService getLogger() {
        return LogService.getInstance();
    }
}

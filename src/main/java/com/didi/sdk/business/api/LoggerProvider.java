package com.didi.sdk.business.api;

/**
 * Hands out the business logger.
 */
public final class LoggerProvider {
    private LoggerProvider() {
    }

    /**
     * Each call returns whatever LogService.getInstance() gives; nothing is held here.
     */
    public static LogService getLogger() {
        return LogService.getInstance();
    }
}

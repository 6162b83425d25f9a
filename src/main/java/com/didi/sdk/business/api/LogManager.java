package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's logging, over android.util.Log. Once initialised it writes every uncaught crash with
 * the config's crash message before the previous handler runs. Uploading logs is not part of this
 * build.
 */
public final class LogManager {
    private static final String TAG = "LogManager";
    private static final LogManager INSTANCE = new LogManager();

    private LogConfig config;

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void init(LogConfig config) {
        this.config = config;
        // The earlier handler is captured first and called after logging, so the platform's crash
        // handling still runs.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Each init wraps the handler installed before it, so calling init twice logs a crash
        // twice.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // Uses the config passed in, not the field, so a later init does not change a handler
            // already installed.
            Log.e(TAG, config.getCrashMessageProvider().createCrashMessage(throwable));
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public LogConfig getConfig() {
        return config;
    }
}

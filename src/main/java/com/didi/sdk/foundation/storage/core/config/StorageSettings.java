package com.didi.sdk.foundation.storage.core.config;

import com.didi.sdk.business.api.AppConfig;

/**
 * Settings of the storage module: whether it logs to logcat (on in debug builds unless set).
 */
public final class StorageSettings {
    private static final StorageSettings INSTANCE = new StorageSettings();

    /**
     * Boxed, so null means never set. Each read then falls back to the build's debug flag.
     */
    private Boolean logEnabled;

    public static StorageSettings getInstance() {
        return INSTANCE;
    }

    public boolean isLogEnabled() {
        return logEnabled != null ? logEnabled : AppConfig.getInstance().isDebug();
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}

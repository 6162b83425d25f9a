package com.didi.sdk.business.api;

import android.app.Application;

/**
 * What a host app hands in to the business SDK. This app is its own host and hands in no log
 * config, so LogInitHelper builds the default one.
 */
public final class HostConfig {
    private static final HostConfig INSTANCE = new HostConfig();

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    public LogConfig getLogConfig(Application app) {
        // Always null, whatever application is given.
        return null;
    }
}

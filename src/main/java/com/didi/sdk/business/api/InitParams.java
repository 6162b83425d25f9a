package com.didi.sdk.business.api;

import android.app.Application;

/**
 * What the security reporter starts with: the application and whether reporting runs in release mode.
 */
public interface InitParams {
    Application getApplication();

    boolean isEnabled();
}

package com.didi.safety.onesdk.core;

import android.app.Application;

/**
 * Keeps the activity callbacks that tie the camera to one activity registered while the camera is in use.
 */
class CameraGuard {
    private Application app;
    private Application.ActivityLifecycleCallbacks callbacks;

    void watch(Application app, Application.ActivityLifecycleCallbacks callbacks) {
        // Any earlier callbacks are unregistered first, so at most one set stays registered.
        release();
        this.app = app;
        this.callbacks = callbacks;
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * True from watch until release.
     */
    boolean isActive() {
        return callbacks != null;
    }

    void release() {
        if (callbacks != null) {
            app.unregisterActivityLifecycleCallbacks(callbacks);
            callbacks = null;
        }
    }
}

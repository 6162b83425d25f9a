/*
 * Holds the application that the order-broadcast module starts with; it is built through Builder
 * and cannot change afterwards.
 */
package com.didi.sdk.business.core.broadorder.api;

import android.app.Application;

/**
 * What the order-broadcast module starts with.
 */
public final class BroadOrderConfig {
    private final Application app;

    private BroadOrderConfig(Builder builder) {
        // Copied when build is called, so later setApp calls on the builder do not change a built
        // config. Calling build without setApp gives a null app.
        this.app = builder.app;
    }

    public Application getApp() {
        return app;
    }

    public static final class Builder {
        private Application app;

        public Builder setApp(Application app) {
            this.app = app;
            return this;
        }

        public BroadOrderConfig build() {
            return new BroadOrderConfig(this);
        }
    }
}

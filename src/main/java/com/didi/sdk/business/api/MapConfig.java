/*
 * Holds what MapManager.init stores for the map SDK, built once through Builder, whose build()
 * copies the application, source type and driver-info provider into final fields. The provider is
 * kept rather than one driver-info snapshot, so each lookup sees the driver's current info.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.foundation.protobuf.SourceType;

/**
 * What the map SDK starts with: the app, the source, and a provider that it asks for the driver's
 * info whenever it needs it.
 */
public final class MapConfig {

    public interface DriverInfoProvider {
        SugDriverInfo getDriverInfo();
    }

    private final Application application;
    private final SourceType sourceType;
    private final DriverInfoProvider driverInfoProvider;

    private MapConfig(Builder builder) {
        this.application = builder.application;
        this.sourceType = builder.sourceType;
        this.driverInfoProvider = builder.driverInfoProvider;
    }

    /**
     * Null when the builder was never given a provider.
     */
    public DriverInfoProvider getDriverInfoProvider() {
        return driverInfoProvider;
    }

    public static final class Builder {
        private Application application;
        private SourceType sourceType;
        private DriverInfoProvider driverInfoProvider;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder sourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder driverInfoProvider(DriverInfoProvider driverInfoProvider) {
            this.driverInfoProvider = driverInfoProvider;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public MapConfig build() {
            return new MapConfig(this);
        }
    }
}

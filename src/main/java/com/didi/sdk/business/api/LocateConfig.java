/*
 * Carries LocateSwitch's setup as an immutable value built through Builder. build() copies each
 * builder field into a final field, so calling setters after build() changes no config already
 * made. Fields never set stay null, and autoLocate stays false, which makes LocateSwitch.init
 * return without asking for location updates.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.protobuf.SourceType;

/**
 * How LocateSwitch locates: the app, the source and coordinate system, whether it locates by
 * itself, and the provider it asks for the driver's state and settings.
 */
public final class LocateConfig {

    /**
     * The driver's state and the city-update settings, asked for each time they are needed.
     */
    public interface Provider {
        /**
         * LocateSwitch calls this on every GPS fix rather than keeping the settings, so a provider
         * may return new values at any time.
         */
        Settings getSettings();

        boolean isOnline();

        boolean isServingOpen();

        /**
         * With an interval of 60000 and a city last found at elapsed time 100000, a fix at 130000
         * is skipped and one at 160000 looks up again; until a city is first found, every fix
         * looks up.
         */
        interface Settings {
            String getDriverId();

            /**
             * Milliseconds between two city look-ups.
             */
            long getUpdateCityInterval();

            /**
             * Number of Geocoder attempts LocateSwitch makes per fix; it stops at the first
             * address that has a locality, and a count of 0 or less means no look-up at all.
             */
            int getMaxRetryGeoCount();

            String getGeoReversePath();

            boolean isLogEnabled();
        }
    }

    private final Application app;
    private final SourceType sourceType;
    private final String coordinateSystem;
    private final boolean autoLocate;
    private final String key;
    private final Provider provider;

    private LocateConfig(Builder builder) {
        this.app = builder.app;
        this.sourceType = builder.sourceType;
        this.coordinateSystem = builder.coordinateSystem;
        this.autoLocate = builder.autoLocate;
        this.key = builder.key;
        this.provider = builder.provider;
    }

    public Application getApp() {
        return app;
    }

    public String getCoordinateSystem() {
        return coordinateSystem;
    }

    public boolean isAutoLocate() {
        return autoLocate;
    }

    public Provider getProvider() {
        return provider;
    }

    public static final class Builder {
        private Application app;
        private SourceType sourceType;
        private String coordinateSystem;
        private boolean autoLocate;
        private String key;
        private Provider provider;

        public Builder setApp(Application app) {
            this.app = app;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setCoordinateSystem(String coordinateSystem) {
            this.coordinateSystem = coordinateSystem;
            return this;
        }

        public Builder setAutoLocate(boolean autoLocate) {
            this.autoLocate = autoLocate;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setProvider(Provider provider) {
            this.provider = provider;
            return this;
        }

        public LocateConfig build() {
            return new LocateConfig(this);
        }
    }
}

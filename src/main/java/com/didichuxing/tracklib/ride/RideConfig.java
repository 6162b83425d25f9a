package com.didichuxing.tracklib.ride;

/**
 * Limits for the locations a ride keeps: accuracy in metres, speeds in km/h.
 */
public final class RideConfig {
    private static final RideConfig INSTANCE = new RideConfig();

    private RideConfig() {
    }

    public static RideConfig getInstance() {
        return INSTANCE;
    }

    public float getMaxAccuracy() {
        return 50f;
    }

    public float getMaxSpeed() {
        // 150 km/h is about 41.7 m/s, the unit ILocation reports.
        return 150f;
    }

    public float getMinAvgSpeed() {
        return 5f;
    }
}

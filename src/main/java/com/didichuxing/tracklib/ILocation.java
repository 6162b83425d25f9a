package com.didichuxing.tracklib;

/**
 * A location fix as the tracker reads it: accuracy in metres, speed in metres per second.
 */
public interface ILocation {
    float getAccuracy();

    /**
     * Metres per second. RideConfig speeds are in km/h, so multiply by 3.6 before comparing.
     */
    float getSpeed();
}

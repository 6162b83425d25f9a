/*
 * Wraps Location.distanceBetween so callers get the distance as a plain double.
 */
package com.didi.sdk.tools.utils;

import android.location.Location;

public final class DistanceUtil {
    private DistanceUtil() {
    }

    /**
     * Metres between two points, latitude first.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // distanceBetween writes the distance to index 0, so one slot is enough when no bearing is
        // wanted.
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }
}

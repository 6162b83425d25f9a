/*
 * Compares map coordinates and measures the distance between them. isNear allows a per-axis
 * tolerance of FLOAT_DELTA degrees, isExactlyEqual requires identical doubles, and distanceMeters
 * returns the great-circle distance on a sphere of radius EARTH_RADIUS.
 */
package com.didi.sdk.map.mappoiselect.mapcamera;

import com.didi.common.map.model.LatLng;

public class LatLngUtil {
    private static final float FLOAT_DELTA = .00001f;
    private static double EARTH_RADIUS = 6370693.5;
    private static double DEG_TO_RAD = 0.01745329252;

    /**
     * 判断两个经纬度的点是否近似相同
     */
    public static boolean isNear(LatLng firstLatlng, LatLng secondLatlng) {
        boolean isNear = false;
        if (firstLatlng != null && secondLatlng != null) {
            // Latitude and longitude are each tested against the tolerance on their own, so a
            // point 0.000005 degrees off on both axes counts as near; either argument null gives
            // false.
            isNear = isNearlyEqual(firstLatlng.latitude, secondLatlng.latitude) && isNearlyEqual(firstLatlng.longitude, secondLatlng.longitude);
        }
        return isNear;
    }

    /**
     * 判断两个经纬度的点是否完全相同
     */
    public static boolean isExactlyEqual(LatLng firstLatlng, LatLng secondLatlng) {
        boolean isExactlyEqual = false;
        if (firstLatlng != null && secondLatlng != null) {
            isExactlyEqual = (firstLatlng.latitude == secondLatlng.latitude) && (firstLatlng.longitude == secondLatlng.longitude);
        }
        return isExactlyEqual;
    }

    private static boolean isNearlyEqual(double a, double b) {
        // The bound is inclusive, and FLOAT_DELTA is widened from float to double before the
        // comparison.
        return Math.abs(a - b) <= FLOAT_DELTA;
    }

    public static double distanceMeters(double longitude1, double latitude1, double longitude2, double latitude2) {
        // Uses the spherical law of cosines with longitude first in each pair; two equator points
        // 1 degree apart give acos(cos 0.01745) × 6370693.5 ≈ 111190 m.
        double radLat1 = latitude1 * DEG_TO_RAD;
        double radLat2 = latitude2 * DEG_TO_RAD;
        double radLongitudeDiff = (longitude1) * DEG_TO_RAD - (longitude2) * DEG_TO_RAD;
        double cosValue = (Math.sin(radLat1) * Math.sin(radLat2)) + (Math.cos(radLat1) * Math.cos(radLat2) * Math
                .cos(radLongitudeDiff));
        // Rounding can push the cosine slightly outside [-1, 1] for identical or opposite points,
        // where Math.acos would return NaN; clamping yields 0 or half the circumference instead.
        if (cosValue > 1) {
            cosValue = 1;
        } else if (cosValue < -1) {
            cosValue = -1;
        }
        return EARTH_RADIUS * Math.acos(cosValue);
    }
}

/*
 * Geographic helpers that compare coordinates and POIs, compute the distance on a sphere between
 * two points, and choose a coordinate system name for a map vendor. isSamePoi is built on
 * isExactlyEqual. isSameLocation uses a small fixed tolerance instead.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    public static boolean isSameLocation(LatLng latLng1, LatLng latLng2) {
        return latLng1 != null
                && latLng2 != null
                && isNearlyEqual(latLng1.latitude, latLng2.latitude)
                && isNearlyEqual(latLng1.longitude, latLng2.longitude);
    }

    public static boolean isExactlyEqual(LatLng latLng1, LatLng latLng2) {
        return latLng1 != null
                && latLng2 != null
                && latLng1.latitude == latLng2.latitude
                && latLng1.longitude == latLng2.longitude;
    }

    /**
     * Both POIs must pass isBaseInfoValid before base_info is read. The comparison is exact, so
     * POIs 1e-7 degrees apart count as different here, unlike in isSameLocation.
     */
    public static boolean isSamePoi(RpcPoi poi1, RpcPoi poi2) {
        return poi1 != null
                && poi1.isBaseInfoValid()
                && poi2 != null
                && poi2.isBaseInfoValid()
                && isExactlyEqual(new LatLng(poi1.base_info.lat, poi1.base_info.lng), new LatLng(poi2.base_info.lat, poi2.base_info.lng));
    }

    /**
     * The tolerance is a float literal widened to double, so it is close to 1e-5 but not exact.
     * 1e-5 degrees of latitude is about 1.1 m.
     */
    private static boolean isNearlyEqual(double v1, double v2) {
        return Math.abs(v1 - v2) <= 1.0E-5f;
    }

    /**
     * Earth radius in meters, which sets the unit of greatCircleDistance.
     */
    private static double earthRadius = 6370693.5D;
    private static double radian = 0.01745329252D;

    /**
     * @param long1 经度1
     * @param lat1  纬度1
     * @param long2 经度2
     * @param lat2  纬度2
     * @return 球面距离
     */
    public static double greatCircleDistance(double long1, double lat1,
                                             double long2, double lat2) {
        lat1 = radian * lat1;
        long1 = radian * long1;
        lat2 = radian * lat2;
        long2 = radian * long2;

        double longDiff = long1 - long2;

        // Spherical law of cosines, which gives the cosine of the central angle between the two
        // points.
        double distance = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2)
                * Math.cos(longDiff);

        // Rounding can push the value slightly past ±1 for identical or opposite points, and
        // Math.acos would then return NaN.
        if (distance > 1) {
            distance = 1;
        } else if (distance < -1) {
            distance = -1;
        }

        // For example, one degree of longitude along the equator gives 6370693.5 × 0.01745329252 ≈
        // 111190 m.
        return (earthRadius * Math.acos(distance));
    }

    public static String getCoordinateType(MapVendor vendor) {
        // Any vendor other than GOOGLE, null included, gets "gcj02".
        if (vendor == MapVendor.GOOGLE) {
            return "wgs84";
        } else {
            return "gcj02";
        }
    }
}

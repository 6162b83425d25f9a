/*
 * Stand-in for the map SDK's coordinate model: a latitude and a longitude in degrees.
 */
package com.didi.common.map.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/*
 * Stand-in for the navigation map SDK's coordinate model: a latitude and a longitude in degrees.
 */
package com.didi.map.outer.model;

public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

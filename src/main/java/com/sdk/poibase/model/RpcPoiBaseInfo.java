package com.sdk.poibase.model;

/**
 * A POI's base info: its coordinates.
 */
public class RpcPoiBaseInfo {
    /**
     * Both are 0 until set.
     */
    public double lat;
    public double lng;
}

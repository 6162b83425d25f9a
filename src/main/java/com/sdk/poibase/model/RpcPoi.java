package com.sdk.poibase.model;

/**
 * A POI as the POI service returns it.
 */
public class RpcPoi {
    public RpcPoiBaseInfo base_info;

    public boolean isBaseInfoValid() {
        // Checks only that base_info is present. Coordinates of 0,0 still count as valid.
        return base_info != null;
    }
}

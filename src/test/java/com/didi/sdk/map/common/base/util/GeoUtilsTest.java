/*
 * Checks GeoUtils' location and POI comparisons, its great-circle distance, and the coordinate
 * type it picks for each map vendor. Points are built either as LatLng values or as RpcPoi objects
 * whose base info holds lat and lng.
 */
package com.didi.sdk.map.common.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;

public class GeoUtilsTest {

    @Test
    public void locationsPoisAndDistancesCompare() {
        // A latitude gap of 0.000009 degrees, about 1 m, still counts as the same location, while
        // a null point never does.
        assertTrue(GeoUtils.isSameLocation(new LatLng(39.9, 116.4), new LatLng(39.900009, 116.4)));
        assertFalse(GeoUtils.isSameLocation(new LatLng(39.9, 116.4), null));
        // One degree of latitude along a meridian is about 111189 m, checked to within 1 m.
        assertEquals(111189, GeoUtils.greatCircleDistance(0, 0, 1, 0), 1);

        RpcPoi a = poi(39.9, 116.4);
        assertTrue(GeoUtils.isSamePoi(a, poi(39.9, 116.4)));
        // POIs already differ at a 0.000001 degree longitude gap, so the POI check is stricter
        // than the location check.
        assertFalse(GeoUtils.isSamePoi(a, poi(39.9, 116.400001)));
        // A POI without base info never matches one that has it.
        assertFalse(GeoUtils.isSamePoi(a, new RpcPoi()));

        assertEquals("wgs84", GeoUtils.getCoordinateType(MapVendor.GOOGLE));
        // Google maps use wgs84, and a null vendor falls back to gcj02.
        assertEquals("gcj02", GeoUtils.getCoordinateType(null));
    }

    /**
     * Builds a POI whose base info holds only the given coordinates.
     */
    private static RpcPoi poi(double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }
}

/*
 * Maps a map vendor to its short name and coordinate system label, sizes the bottom map padding
 * from the screen height, and measures the distance between two points.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.util.SystemUtil;

/**
 * 地图工具类
 */

public class MapUtils {

    public static String getMapVendorName(MapVendor mapVendor) {
        String name = "";
        // A vendor outside the four cases keeps the empty name, and a null vendor makes the switch
        // throw NullPointerException.
        switch (mapVendor) {
            case DIDI :
                name = "dmap";
                break;
            case AMAP :
                name = "amap";
                break;
            case TENCENT :
                name = "tmap";
                break;
            case GOOGLE :
                name = "gmap";
                break;
        }
        return name;
    }

    public static String getCoordinateSystem(MapVendor mapVendor) {
        String sysName = "gcj02";
        if (mapVendor == MapVendor.GOOGLE) {
            sysName = "wgs84";
        }
        return sysName;
    }

    public static Padding getMapPadding(Context context) {
        if (context == null) {
            // Without a context the bottom padding is a fixed 200. Otherwise it is 22 percent of
            // the screen height, so 2000 gives 440, and the context itself is not read.
            return new Padding(0, 0, 0, 200);
        } else {
            return new Padding(0, 0, 0, (int) (SystemUtil.getScreenHeight() * 0.22));
        }
    }

    public static double calculateDistance(LatLng from, LatLng to) {

        float[] ret = new float[1];
        // Android writes the distance in meters into ret[0], and the float is widened to double on
        // return.
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, ret);
        return ret[0];
    }
}

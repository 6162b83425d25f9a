/*
 * Mutable holder for one route request: endpoints, priority defaulting to 1, a FLAG_ON/FLAG_OFF
 * status byte, index, route count, extra parameters and a referenced RouteInfo.
 */
package com.didi.hawiinav.common;

import com.didi.hawiinav.route.guide.RouteInfo;
import com.didi.map.core.point.GeoPoint;

public class RouteParams {
    public static final int MAX_ITEMS = 5;
    public static final byte FLAG_ON = 1;
    public static final byte FLAG_OFF = 0;
    public GeoPoint startPoint;
    public GeoPoint endPoint;
    public int priority = 1;
    public byte status;
    public int index;

    public int routeCount;
    public String extraParams = "";
    public RouteInfo routeRef;

    public RouteParams() {
    }

    /**
     * Stores route.copy() rather than route itself; a null route throws NullPointerException.
     */
    public RouteParams(RouteInfo route) {
        this.routeRef = route.copy();
        this.status = FLAG_OFF;
    }
}

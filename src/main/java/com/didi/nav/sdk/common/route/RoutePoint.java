/*
 * Plain data holder for a route point's location, type, index and sequence.
 */
package com.didi.nav.sdk.common.route;

import com.didi.map.outer.model.LatLng;

public class RoutePoint {
    public LatLng location;
    public int pointType;
    public int pointIndex;
    public int sequence;

}

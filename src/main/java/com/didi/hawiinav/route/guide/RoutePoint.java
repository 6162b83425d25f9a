/*
 * Route point with an offset, link index (-1 until set) and coordinate. The copy constructor
 * copies offset and linkIndex but not latLng.
 */
package com.didi.hawiinav.route.guide;

import com.didi.map.outer.model.LatLng;

public class RoutePoint extends RouteElement {
	// 偏移量
	public int offset;
	// 所在的第几个链接
	public int linkIndex = -1;

    public RoutePoint() {

    }

    public RoutePoint(RoutePoint other) {
        super(other);
        offset = other.offset;
        linkIndex = other.linkIndex;
    }

	public LatLng  latLng; // Point coordinate
}

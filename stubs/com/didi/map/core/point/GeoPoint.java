/*
 * Stand-in for the map engine's point model, which the route models only hold.
 */
package com.didi.map.core.point;

public class GeoPoint {
}

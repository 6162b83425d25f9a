/*
 * Stand-in for the map SDK's PolylineStyle model, which the map delegate contracts only name.
 */
package com.didi.common.map.model;

public class PolylineStyle {
}

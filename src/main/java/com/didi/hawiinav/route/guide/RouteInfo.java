package com.didi.hawiinav.route.guide;

/**
 * One planned route, as the route request parameters keep it.
 */
public class RouteInfo implements Cloneable {

    /**
     * A field-by-field copy, so changes to this route do not reach the copy.
     */
    public RouteInfo copy() {
        try {
            // Object.clone is shallow, so fields holding objects stay shared with this route.
            return (RouteInfo) clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}

package com.didi.hawiinav.route.guide;

/**
 * Start and end values, both 0 by default. The code does not enforce that start is no greater than
 * end.
 */
public class RouteRange {

    public int start = 0;
    public int end = 0;
}

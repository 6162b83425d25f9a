/*
 * Stand-in for the navigation engine's model of one intersection that a route avoids.
 */
package com.didi.map.base.bubble.outroute;

public class NavRouteAvoidInterInfo {
}

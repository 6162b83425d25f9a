/*
 * Keeps a route's id, name and tag in final fields on top of BaseRoute, and converts the string id
 * to a long on request.
 */
package com.didi.nav.sdk.common.route;

import com.didi.nav.sdk.common.utils.LogUtils;

public class SimpleRoute extends BaseRoute {

    public final String routeId;
    public final String routeName;
    public final String routeTag;

    public SimpleRoute(String id, String name, String tag) {
        this.routeId = id;
        this.routeName = name;
        this.routeTag = tag;
    }

    /**
     * Returns 0 when routeId is null, not numeric or outside the long range, and logs the failing
     * id; "12345" yields 12345.
     */
    public long parseRouteId() {
        long routeIdLong = 0;
        try {
            routeIdLong = Long.parseLong(routeId);
        } catch (Exception e) {
            LogUtils.error("SimpleRoute", "parse route id to long failed! " + routeId);
        }
        return routeIdLong;
    }

}

/*
 * Defines the two-way contract for navigation: the on* methods receive events, values, car info
 * and status, route events and changes, errors and raw data, while the remaining methods let
 * callers query and control navigation state such as pausing, muting, simulation, debug output,
 * the route id and the current route, and manage a collection of routes through addRoute,
 * indexOfRoute and getRouteCount.
 */
package com.didi.hawiinav.common;

import com.didi.hawiinav.outer.navigation.NavigationInfo;
import com.didi.hawiinav.outer.navigation.RouteEvent;
import com.didi.hawiinav.outer.trip.TripInfo;
import com.didi.hawiinav.route.guide.RouteEventGroup;
import com.didi.map.core.element.ReasonForUnreasonableRouteIconParam;
import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NaviState;

import java.util.List;

public interface NavigationCallback {

    void onEvent(int event);

    void onEventValue(int event, int data);

    void onEventData(int event, Object data);

    void onCarInfo(com.didi.hawiinav.core.engine.car.CarInfo info);

    void onCarStatus(com.didi.hawiinav.core.engine.car.CarStatus carStatus);

    void onRouteEvent(RouteEvent event);

    void onNavInfo(TripInfo qTrip);

    void onRouteChanged(RouteEventGroup result);

    void onNaviEvent(NaviEvent event);

    void onNaviError(NaviState state, int errorNo, String errorMsg);

    void onDataReceived(String source, byte[] data, long extras);

    boolean shouldReroute(RouteEventGroup event, boolean isNewRoute, int matchType);

    boolean isNavigating();

    void pauseNavigation();

    void setRouteId(String routeStrId);

    void setMuted(boolean isMuted);

    NavigationInfo getNavInfo();

    void resetRoute();

    String getRouteId();

    void refreshRoute();

    void setSimulate(boolean bSuc);

    void setCurrentRoute(RouteEventGroup routeEventGroup);

    RouteEventGroup getCurrentRoute();

    void setDebugEnabled(boolean isDebugEnabled);

    /**
     * Routes are identified here by a numeric id, whereas setRouteId, getRouteId and
     * getUnreasonableIcons take a string id.
     */
    int queryRouteState(long routeId);

    List<ReasonForUnreasonableRouteIconParam> getUnreasonableIcons(String routeId);

    void addRoute(RouteEventGroup route);

    int indexOfRoute(RouteEventGroup route);

    com.didi.hawiinav.core.engine.EngineInfo getEngineInfo(long routeId);

    int getRouteCount();

}

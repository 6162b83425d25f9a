/*
 * Declares the navigation map contract on top of NavigationBase: a caller binds it to a MapView or
 * attaches it to a map object, pushes route geometry, navigation state, guidance and configuration
 * into it, and reads back camera, zoom and status flags. Route lines and distance measurements
 * take a LatLng list paired with a RouteSection list, and some of these calls add a simplify
 * level. Results come back through the registered observer, handler, route callback and the two
 * nested listener types.
 */
package com.didi.map.navi;

import com.didi.map.navi.api.MapHandler;
import com.didi.map.navi.api.MapObserver;
import com.didi.map.navi.api.OverlayItem;
import com.didi.map.navi.api.RouteCallback;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.CameraState;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapSetting;
import com.didi.map.outer.model.RouteSection;
import com.didi.navi.outer.NavigationBase;
import com.didi.navi.outer.json.JsonData;
import com.didi.navi.outer.json.JsonPayload;
import com.didi.navi.outer.navigation.GuideInfo;
import com.didi.navi.outer.navigation.NavParam;
import com.didi.navi.outer.navigation.NaviConfig;
import com.didi.navi.outer.navigation.NaviState;
import com.didi.navi.outer.navigation.RouteInfo;
import com.didi.navi.outer.navigation.RouteProgress;

import java.util.List;

/**
 * 地图接口
 */
public interface NavigationMap extends NavigationBase {


    String getStyleName();

    /**
     * Adds an int simplify level to the inputs of measureDistance; both return a float distance.
     */
    float measureDistanceWithLevel(List<LatLng> routePoints, List<RouteSection> pathSegments, int simplifyLevel);

    void setObserver(MapObserver observer);

    void setHandler(MapHandler handler);

    void setJsonData(JsonData jsonData);

    void setTrackPoints(List<LatLng> points);

    boolean isNightMode();

    void setPreviewLevel(int previewLevel);

    void setBounds(List<LatLng> cameraBounds);

    void setCompassEnabled(boolean marCompassEnabled);

    void setRouteCallback(RouteCallback callback);

    long getElapsedTime();

    void setTimerEnabled(boolean enabled);

    void setIconData(byte[] data);

    boolean isReady();

    void bindMapView(MapView mapView);

    void recycle();

    void setStateListener(StateListener listener);

    void setFollowMode(boolean follow);//跟随定位模式

    void setTrafficEnabled(boolean isEnableTrafficSatus);

    CameraState getCameraPosition();

    void clearOverlays();

    void reset();

    int getScale(int resId);

    void setInteractive(boolean interactive);

    void addOverlay(OverlayItem overlay);

    void setHouseIconPosition(LatLng position);

    int getZoomLevel();

    void setAutoUpdate(boolean autoUpdate);

    void setUrl(String hostAddress);

    void setZoom(float zoom);

    int getMapType();

    void setOverlayVisible(boolean show);

    /**
     * Measures over points alone, with no RouteSection list.
     */
    float measureLength(List<LatLng> points);

    void setRouteInfo(RouteInfo routeInfo);

    void setZoomLevel(int zoom);

    long getUpdateTime();

    float measureDistance(List<LatLng> addPoints, List<RouteSection> segmentCount);

    boolean hasFlag(int navigation);

    void setBearing(int bearing);

    LatLng getCenter();

    void setSkinName(String skinName);

    void pause();

    boolean isAttached();

    void detach();

    boolean isLoaded();

    boolean isDestroyed();

    void setDurationVisible(boolean visible);

    /**
     * Padding takes all four sides, whereas setMargin takes only top and bottom.
     */
    void setPadding(int left, int top, int right, int bottom);

    void setIcon(byte[] icon);

    void setCompass(boolean visible);

    /**
     * Extends setRouteLineWithLevel with a ZoomListener, which is handed float zoom levels through
     * onZoomChanged.
     */
    void setRouteLineWithCallback(List<LatLng> points, List<RouteSection> segments, int level, ZoomListener listener);

    void setMargin(int top, int bottom);

    int getOverlayPosition(int element);

    void setRoutePoints(List<LatLng> points);

    void setPayload(JsonPayload payload);

    void zoomIn();

    void zoomOut();

    void refresh();

    void setMapConfig(MapSetting mapConfig);

    void updateMapConfig(MapSetting mapConfig);

    void setDebugMode(boolean isDebug);

    long getDuration();

    /**
     * Draws from points plus sections; the WithLevel and WithCallback variants add a level and a
     * listener.
     */
    void setRouteLine(List<LatLng> points, List<RouteSection> segments);

    void exitNavigation();

    void setRouteLineWithLevel(List<LatLng> points, List<RouteSection> segments, int level);

    boolean isInBounds(LatLng point);

    void setRotateEnabled(boolean rotate);

    boolean isFeatureEnabled(int traffic);

    void setMapType(int type);

    boolean isStarted();

    void setRouteProgress(RouteProgress progress);

    /**
     * Takes a MapView like bindMapView; this contract does not fix which of the two an
     * implementation requires.
     */
    void attachMapView(MapView mapView);

    /**
     * Zoom here is a float, while setZoomLevel and getZoomLevel use int.
     */
    void moveCamera(LatLng latLng, float zoom);

    void zoomToSpan(List<LatLng> points);

    void hide();

    boolean isRouteShown();

    void invalidate();

    NaviConfig getNaviConfig();

    void setModes(boolean hasStartPoint, boolean hasEndPoint);

    void stop();

    void setVisible(boolean isVisible);

    void clearRoute();

    void setLocationEnabled(boolean locatable);

    void start();

    /**
     * Attaches to a map object with an animate flag; attach instead supplies a start location and
     * zoom.
     */
    void attachWithAnimation(DidiMap didiMap, boolean animate);

    void attach(DidiMap didiMap, LatLng location, float zoom);

    /**
     * Sets config and night mode in one call; setNightMode takes the flag on its own.
     */
    void setNaviConfig(NaviConfig config, boolean isNight);

    /**
     * 设置导航相关配置
     */
    void setNavParam(NavParam config);

    void setNaviState(NaviState state);

    boolean isFollowMode();

    void setGuideInfo(GuideInfo guideInfo);

    boolean isNavigating();

    void setNightMode(boolean isNightMode);

    @Deprecated
    void setLegacyMode(boolean enabled);

    /**
     * Reports readiness together with the current NaviConfig; registered through setStateListener.
     */
    interface StateListener {
        void onStateChanged(boolean isReady, NaviConfig naviConfig);
    }

    /**
     * Passed to setRouteLineWithCallback to receive float zoom levels.
     */
    interface ZoomListener {
        void onZoomChanged(float zoomLevel);
    }
}

/*
 * Static helpers that move a map camera onto a coordinate, either jumping at once or animating
 * over 100 ms, and each move may keep the zoom or set a new one. Every move method returns early
 * on a null map or target, then stops any running camera animation before issuing its own move.
 * One more helper waits, then on the UI thread plays a marker animation and confirms the
 * callback's pending POI selection only when the map center has reached that POI. The class holds
 * no state, so calls can come in any order.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.Logger;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.poi.select.PoiSelectCallback;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.UiThreadHandler;
import com.sdk.poibase.PoiBaseLog;

public class CameraHelper {

    private static final String TAG = "rdehyevtnsvueontndeeswlytlm";

    /**
     * 动画移动到指定location
     */
    public static void moveCamera(Map map, LatLng latLng) {
        // Always animates and never changes the zoom, despite the name.
        animateCamera(map, latLng, true, false);
    }

    public static void animateCamera(Map map, LatLng latLng, boolean animate, boolean zoomTo18) {
        if (latLng == null || map == null) {
            return;
        }
        // Stops any running camera animation so that it does not carry on while this move runs.
        map.stopAnimation();
        if (!animate) {
            if (zoomTo18) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } else {
            Logger.getLogger(TAG).info("animateCamera " + latLng, new Object[0]);
            // The centers read before and after the move are used only in the log lines and do not
            // affect the move.
            LatLng old = map.getCameraPosition().target;
            Logger.getLogger(TAG).info("map center before moveCamera:" + old, new Object[0]);

            if(zoomTo18){
                // The 100 ms animation has a null callback, so nothing is notified when it
                // finishes.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f),
                        100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng),
                        100, null);
            }

            LatLng current = map.getCameraPosition().target;
            Logger.getLogger(TAG).info("map center after moveCamera:" + current, new Object[0]);
        }
    }

    /**
     * Does nothing if poiMarker is null. When the animation ends, map and callback are used
     * without null checks, and getSelectedPoi() must return a POI whose base_info is set.
     */
    public static void selectMarkerAfterDelay(final Map map, final HpCommonPoiMarker poiMarker, final PoiSelectCallback callback, long delay) {
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (poiMarker != null) {
                    poiMarker.startAnimation(new CommonPoiSelectMarkerView.AnimationListener() {
                        @Override
                        public void onAnimationEnd() {
                            LatLng markerLocation = new LatLng(callback.getSelectedPoi().base_info.lat, callback.getSelectedPoi().base_info.lng);
                            LatLng mapCenter = map.getCameraPosition().target;
                            // Confirms only when the center is within the GeoUtils tolerance of
                            // the selected POI on both axes, and only while the callback still
                            // reports a pending selection.
                            if (mapCenter != null && GeoUtils.isSameLocation(markerLocation, mapCenter)) {
                                if (callback.isSelectPending()) {
                                    callback.onSelectConfirmed();
                                }
                            }
                        }
                    });
                }
            }
        }, delay);
    }

    /**
     * @param zoom 动画移动时大于 0 使用该层级，否则默认 zoom 15；非动画移动时小于等于 0 才设为 zoom 18
     */
    public static void moveCameraWithZoom(Map map, LatLng latLng, boolean animate, float zoom) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animate) {
            // Without animation a positive zoom value is not used and the current level stays. For
            // example, zoom 16 with animate false keeps the map's zoom, and only zoom <= 0 forces
            // level 18.
            if (zoom > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
            }
        } else {
            LatLng old = map.getCameraPosition().target;
            // With animation, zoom 16 gives level 16, while 0 or a negative value gives 15.
            if (zoom > 0) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f), 100, null);
            }
            // Logged right after the animation starts, with both the old center and the requested
            // target.
            PoiBaseLog.info(TAG, "map center before moveCamera--target：" + old + "---" + " latLng：" + latLng);
        }
    }

    /**
     * 调整中心点，保持zoom层级
     */
    public static void moveCameraKeepCenter(Map map, LatLng latLng, boolean animate) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animate) {
            // Only the center changes here, and the zoom level stays as it was.
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            LatLng old = map.getCameraPosition().target;
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            PoiBaseLog.info(TAG, "map center before moveCamera--target：" + old + "---" + " latLng：" + latLng);
        }
    }
}

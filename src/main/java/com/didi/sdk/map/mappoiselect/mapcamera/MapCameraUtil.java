/*
 * Moves the map camera to a coordinate, either in one step or with a 100 ms animation, and
 * optionally sets zoom 18. It also schedules a delayed check that refreshes departure info once
 * its marker is ready. That check uses LatLngUtil.isNear, so the refresh happens only while the
 * camera target still sits on the departure address.
 */
package com.didi.sdk.map.mappoiselect.mapcamera;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.sdk.util.UiThreadHandler;

public class MapCameraUtil {
    private static final String TAG = "rdehyevtnsvueontndeeswqenjfpnc";

    public static void moveCamera(Map map, LatLng toLatlng) {
        // Default path: animated, with the zoom level left unchanged.
        moveCamera(map, toLatlng, true, false);
    }

    /**
     * @param animate         是否动画移动
     * @param needChangeLevel 是否需要改变视野级别
     */
    public static void moveCamera(Map map, LatLng toLatlng, boolean animate, boolean needChangeLevel) {
        if (toLatlng != null && map != null) {
            // Stops any running animation first so it cannot keep moving the camera after this
            // move; a null map or target makes the whole call a no-op.
            map.stopAnimation();
            if (animate) {
                com.didi.sdk.log.LoggerFactory.getLogger(TAG).info("animateCamera " + toLatlng);
                LatLng beforeLatlng = map.getCameraPosition().target;
                com.didi.sdk.log.LoggerFactory.getLogger(TAG).info("map center before moveCamera:" + beforeLatlng);
                if (needChangeLevel) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(toLatlng, 18f), 100, null);
                } else {
                    map.animateCamera(CameraUpdateFactory.newLatLng(toLatlng), 100, null);
                }
                // Read right after animateCamera returns and paired with the earlier read, so the
                // log shows the center on both sides of the call.
                LatLng afterLatlng = map.getCameraPosition().target;
                com.didi.sdk.log.LoggerFactory.getLogger(TAG).info("map center after moveCamera:" + afterLatlng);
            } else {
                // Without animation the camera jumps in one step; zoom 18 is applied only when
                // needChangeLevel is set.
                if (needChangeLevel) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(toLatlng, 18f));
                } else {
                    map.moveCamera(CameraUpdateFactory.newLatLng(toLatlng));
                }
            }
        }
    }

    public static void runDelayedMarkerCheck(final Map map, final HpDepartureMarker departureMarker, final com.didi.sdk.map.mappoiselect.departure.info.DepartureInfo departureInfo, long delay) {
        // The task runs on the UI thread after delay milliseconds; a null departureMarker makes
        // the posted task do nothing.
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (departureMarker != null) {
                    // The refresh waits until the marker reports ready, so the check runs no
                    // earlier than both the delay and marker readiness.
                    departureMarker.runOnMarkerReady(new DepartureMarkerView.OnMarkerReadyListener() {
                        @Override
                        public void onMarkerReady() {
                            LatLng departurePosition = new LatLng(departureInfo.getDepartureAddress().base_info.lat,
                                    departureInfo.getDepartureAddress().base_info.lng);
                            // Near means within 0.00001 degrees of the departure address on each
                            // axis; a null camera target, or needsRefresh returning false, skips
                            // the refresh.
                            LatLng mapLatlng = map.getCameraPosition().target;
                            // 地图中心仍在起点处时才刷新
                            if (mapLatlng != null && LatLngUtil.isNear(departurePosition, mapLatlng) && departureInfo.needsRefresh()) {
                                departureInfo.refresh();
                            }
                        }
                    });
                }
            }

        }, delay);
    }
}

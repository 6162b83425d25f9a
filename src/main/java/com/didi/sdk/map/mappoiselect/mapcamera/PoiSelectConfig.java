/*
 * Reads map zoom levels, drag adsorption rates and feature switches from Apollo toggles, and falls
 * back to fixed defaults when a toggle is not allowed. Nothing is cached here; each call fetches
 * its toggle from ApolloSdk again. Zoom getters return floats taken from experiment params. The
 * switch getters either return toggle.allow() or compare an integer param with 1.
 */
package com.didi.sdk.map.mappoiselect.mapcamera;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

public class PoiSelectConfig {
    public static final String TAG = "rdehyevtnsvueontndeeswhiyrwysj";

    /**
     * Homepage zoom used when the homepage toggle is not allowed or its param is missing.
     */
    public static final float DEFAULT_HOMEPAGE_ZOOM = 17f;
    /**
     * Adsorption rate fallback; the string defaults in getAdsorbRate use the same 0.05.
     */
    private static final float DEFAULT_ADSORB_RATE = 0.05f;
    public static final String KEY_DISABLE_FIX_STARTBIZ_MOVE_MAP = "map_disable_fix_startbiz_move_map_to_rgeo";


    /**
     * 首页最合适视野级别
     */
    private static final String KEY_HOMEPAGE_BESTVIEW_MAPLEVEL = "map_homepage_bestview_maplevel_android";
    /**
     * 确定起点页面最合适视野级别
     */
    private static final String KEY_CONFIRMSTART_BESTVIEW_MAPLEVEL = "map_confirmstart_bestview_maplevel_android";
    private static final String KEY_KF_HOMEPAGE_BESTVIEW_AB = "kf_homepage_bestview_maplevel_AB";
    private static final String KEY_NORMAL_MAPLEVEL = "normal_maplevel";
    private static final String KEY_MIN_MAPLEVEL = "min_maplevel";
    private static final String KEY_NORMAL_MAPLEVEL_WIDGET = "normal_maplevel_widget";
    private static final String KEY_MIN_MAPLEVEL_WIDGET = "min_maplevel_widget";

    private static final String KEY_BUG_FIX_RESET_CONTROL = "map_bug_fix_reset_control";
    private static final String KEY_REMOVE_FENCE_BEFORE_REQUEST = "remove_fence_before_request";
    private static final String KEY_REMOVE_REGO_REPLACE = "remove_rego_replace";

    /**
     * Fallback minimum zoom for best-view pages; the 18 maximum is also the fallback for the
     * confirm-start normal zoom.
     */
    private static final float DEFAULT_MIN_ZOOM = 14f;
    private static final float DEFAULT_MAX_ZOOM = 18f;
    private static final String KEY_ROAM_FOLD_STRATEGY = "roam_mapPickUpTitle_foldStrategy";


    /**
     * 是否在请求前移除围栏
     */
    public static boolean isRemoveFenceBeforeRequest() {
        // Both reset-control switches share one toggle and differ only in the param name, and
        // allow() is not consulted. A missing param defaults to 0, so a switch is on only when its
        // param equals 1.
        ApolloToggle toggle = ApolloSdk.getToggle(KEY_BUG_FIX_RESET_CONTROL);
        return toggle.getExperiment().getParam(KEY_REMOVE_FENCE_BEFORE_REQUEST, 0) == 1;
    }

    /**
     * 是否去除 replace
     */
    public static boolean isRemoveRegoReplace() {
        ApolloToggle toggle = ApolloSdk.getToggle(KEY_BUG_FIX_RESET_CONTROL);
        return toggle.getExperiment().getParam(KEY_REMOVE_REGO_REPLACE, 0) == 1;
    }

    public static boolean isDisableFixStartbizMoveMap() {
        // On whenever the toggle is allowed; no experiment param is read.
        ApolloToggle toggle = ApolloSdk.getToggle(KEY_DISABLE_FIX_STARTBIZ_MOVE_MAP);
        return toggle.allow();
    }

    public static boolean isAvailable() {
        // Returns true unconditionally; no toggle is consulted.
        return true;
    }

    public static float getHomepageNormalZoom(boolean isWidgetWeb, boolean isRatio) {
        ApolloToggle toggle = ApolloSdk.getToggle(KEY_HOMEPAGE_BESTVIEW_MAPLEVEL);
        if (toggle.allow()) {
            // isRatio takes precedence and always reads normal_maplevel, even when isWidgetWeb is
            // true, so only non-ratio widget callers read normal_maplevel_widget.
            if (isRatio) {
                return toggle.getExperiment().getParam(KEY_NORMAL_MAPLEVEL, DEFAULT_HOMEPAGE_ZOOM);
            } else {
                return toggle.getExperiment().getParam(isWidgetWeb ? KEY_NORMAL_MAPLEVEL_WIDGET : KEY_NORMAL_MAPLEVEL, DEFAULT_HOMEPAGE_ZOOM);
            }
        }
        return DEFAULT_HOMEPAGE_ZOOM; //homepage默认17
    }


    public static float getBestViewMinZoom(String page, boolean isWidgetWeb) {
        ApolloToggle toggle;
        // Page names must match exactly; any other page, including null, skips both toggles and
        // returns 14.
        if ("homepage".equals(page)) {
            toggle = ApolloSdk.getToggle(KEY_HOMEPAGE_BESTVIEW_MAPLEVEL);
            if (toggle.allow()) {
                // Only the homepage branch distinguishes widget pages; pickupconfirm always reads
                // min_maplevel.
                return toggle.getExperiment().getParam(isWidgetWeb ? KEY_MIN_MAPLEVEL_WIDGET : KEY_MIN_MAPLEVEL, DEFAULT_MIN_ZOOM);
            }
        } else if ("pickupconfirm".equals(page)) {
            toggle = ApolloSdk.getToggle(KEY_CONFIRMSTART_BESTVIEW_MAPLEVEL);
            if (toggle.allow()) {
                return toggle.getExperiment().getParam(KEY_MIN_MAPLEVEL, DEFAULT_MIN_ZOOM);
            }
        }
        return DEFAULT_MIN_ZOOM;
    }

    public static float getKfHomepageMinZoom() {
        // Uses its own toggle but the same min_maplevel param name as the other pages.
        ApolloToggle toggle = ApolloSdk.getToggle(KEY_KF_HOMEPAGE_BESTVIEW_AB);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(KEY_MIN_MAPLEVEL, DEFAULT_MIN_ZOOM);
        }
        return DEFAULT_MIN_ZOOM;
    }

    public static float getConfirmStartNormalZoom() {
        ApolloToggle toggle = ApolloSdk.getToggle(KEY_CONFIRMSTART_BESTVIEW_MAPLEVEL);
        if (toggle.allow()) {
            // Falls back to 18 (DEFAULT_MAX_ZOOM), unlike the homepage normal zoom, which falls
            // back to 17.
            return toggle.getExperiment().getParam(KEY_NORMAL_MAPLEVEL, DEFAULT_MAX_ZOOM);
        }
        return DEFAULT_MAX_ZOOM;
    }

    public static boolean isAdsorbAfterPoiEnabled() { // 是否启用poi后距离自动吸附
        ApolloToggle toggle = ApolloSdk.getToggle("android_enable_distance_adsorb_after_poi");
        return toggle.allow();
    }

    /**
     * dragCount: 0 reads max_range, 1 reads middle_range, above 1 reads min_range; a negative
     * count keeps the 0.05 default.
     */
    public static float getAdsorbRate(int dragCount) { // 根据拖动地图次数取吸附比例
        ApolloToggle toggle = ApolloSdk.getToggle("drag_map_5-1-0");
        float nearestRate = DEFAULT_ADSORB_RATE;
        if (toggle.allow()) {
            if (dragCount == 0) {
                // Params arrive as strings and are parsed here; a value that is not a float makes
                // Float.parseFloat throw NumberFormatException, which is not caught.
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));

            } else if (dragCount == 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.05"));
            } else if (dragCount > 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.05"));
            }
        }
        // Logs the chosen rate and drag count whether or not the toggle is allowed; allow() is
        // queried a second time for this log line.
        PoiSelectLog.log(TAG, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + dragCount);

        return nearestRate;
    }

    public static boolean isRoamFoldStrategyEnabled() {
        ApolloToggle toggle = ApolloSdk.getToggle(KEY_ROAM_FOLD_STRATEGY);
        return toggle.allow();
    }
}

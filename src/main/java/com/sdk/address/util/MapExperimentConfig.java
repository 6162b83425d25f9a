/*
 * Reads remote A/B toggles through ApolloSdk to decide the map zoom level, the rec and sug cache
 * counts, and whether the logo, recommendation and new drop-off confirm views are shown. Each
 * method fetches its toggle afresh on every call and keeps no state of its own, so a toggle change
 * is picked up on the next call. When a toggle is off, the numeric getters return the default
 * constant declared beside them.
 */
package com.sdk.address.util;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

/**
 * 提供地图相关实验室配置
 */
public class MapExperimentConfig {


    // 起点确认页最佳视野地图层级A/B配置key
    private static final String TOGGLE_BEST_VIEW_MAP_LEVEL = "map_confirmstart_bestview_maplevel_android";
    private static final String KEY_NORMAL_MAP_LEVEL = "normal_maplevel";
    private static final float DEFAULT_MAP_LEVEL = 17.0f;
    private static final String TOGGLE_DROPOFF_CONFIRM_ENTRANCE_WAYPOINT = "map_dropoff_confirm_entrance_waypoint";

    /**
     * 获取最佳视野时地图level
     */
    public static float getBestViewMapLevel() {
        ApolloToggle toggle = ApolloSdk.getToggle(TOGGLE_BEST_VIEW_MAP_LEVEL);
        if (toggle.isEnabled()) {
            // An enabled toggle yields its normal_maplevel parameter, with 17.0 passed to getValue
            // as the default. A disabled toggle skips the parameter and also returns 17.0.
            return toggle.getParams().getValue(KEY_NORMAL_MAP_LEVEL, DEFAULT_MAP_LEVEL);
        }
        return DEFAULT_MAP_LEVEL;
    }
    /**
     * 是否启用Native地图结束拖动
     */
    public static boolean isNativeMapEndDragEnabled() {
        ApolloToggle toggle = ApolloSdk.getToggle(AddressConstants.NATIVE_MAP_END_DRAG_MAP);
        return toggle.isEnabled();
    }
    /********rec+sug**********/
    // rec、sug缓存开关
    private static final String TOGGLE_REC_SUG_CACHE = "gray_map_use_recsug_cache";
    private static final String KEY_SUG_FAIL_COUNT = "sugfailcount";
    private static final String KEY_CITY_SAVED_COUNT = "citysavedcount";
    // 默认次数
    private static int DEFAULT_SUG_FAIL_COUNT = 3;
    private static int DEFAULT_CITY_SAVED_COUNT = 3;
    public static boolean isRecSugCacheEnabled() {
        // The toggle is fetched but its state is not read, so this method returns true in every
        // case.
        ApolloSdk.getToggle(TOGGLE_REC_SUG_CACHE);
        return true;
    }
    /**
     * This method and getCitySavedCount read the same rec/sug cache toggle, each with its own
     * parameter key and a default of 3.
     */
    public static int getSugFailCount() {
        int sugFailCount = DEFAULT_SUG_FAIL_COUNT;
        ApolloToggle toggle = ApolloSdk.getToggle(TOGGLE_REC_SUG_CACHE);
        if (toggle.isEnabled()) {
            // The value is read as an Integer, which assumes the param is stored as an integer;
            // another numeric type would fail at runtime.
            sugFailCount = toggle.getParams().getValue(KEY_SUG_FAIL_COUNT, DEFAULT_SUG_FAIL_COUNT);
        }
        return sugFailCount;
    }
    public static int getCitySavedCount() {
        int citySavedCount = DEFAULT_CITY_SAVED_COUNT;
        ApolloToggle toggle = ApolloSdk.getToggle(TOGGLE_REC_SUG_CACHE);
        if (toggle.isEnabled()) {
            citySavedCount = toggle.getParams().getValue(KEY_CITY_SAVED_COUNT, DEFAULT_CITY_SAVED_COUNT);
        }
        return citySavedCount;
    }

    /********logo********/
    // logo展示开关
    public static boolean isGrayMapLogoViewEnabled() {
        ApolloToggle toggle = ApolloSdk.getToggle("gray_map_logo_view");

        return toggle.isEnabled();
    }


    /********assistant rec, result rec********/
    // 推荐点展示开关
    public static boolean isAssistantRecShowEnabled() {
        ApolloToggle toggle = ApolloSdk.getToggle("gray_map_assistant_recshow");

        return toggle.isEnabled();
    }
    /********新旧下车点确认页切换********/
    public static boolean isNewDropoffConfirmEnabled() {
        ApolloToggle toggle = ApolloSdk.getToggle("wyc_old_and_new_dropoff_confirm_NA_switch");

        // Needs both the toggle on and its is_new parameter equal to 1, with 0 passed as the
        // default. For example, an enabled toggle with is_new 0 gives false.
        return toggle.isEnabled() && toggle.getParams().getValue("is_new", 0) == 1;
    }
}

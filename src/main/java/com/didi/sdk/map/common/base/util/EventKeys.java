/*
 * Shared string constants for map event keys and values, such as product, city and language
 * switches, POI sources, map drags and confirmation modes. Callers pass them as keys or values.
 * The class also holds one mutable timeout value and a marker annotation for key parameters. It
 * has no methods, so there is no call order to follow.
 */
package com.didi.sdk.map.common.base.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 存放管理地图事件key
 */
public class EventKeys {

    /**
     * General key for an operation, paired with the fallback values "default" and "unknown".
     */
    public static final String operationKey = "operation_key";
    public static final String defaultValue = "default";
    public static final String unknownValue = "unknown";

    /**
     * SOURCE retention drops this annotation at compile time. It has no elements and lists no
     * allowed values, so it only documents a parameter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventKey {
    }

    /**
     * 切换产品线
     */
    public static final String changeProduct = "change_product";

    /**
     * 切换子产品线
     */
    public static final String changeSubProduct = "change_sub_product";

    /**
     * 重新定位定位点无效
     */
    public static final String locPoiInvalid = "loc_poi_invalid";

    /**
     * The only non-final field, so any code can change it at run time and every reader sees the
     * change.
     */
    public static long sessionTimeout = 480L;

    /**
     * rec tab head
     */
    public static final String recTabHead = "rec_tab_head";

    /**
     * rec poi
     */
    public static final String recPoi = "rec_poi";

    /**
     * click card list poi
     */
    public static final String clickCardListPoi = "click_card_list_poi";

    /**
     * 切换城市
     */
    public static final String changeCity = "change_city";

    /**
     * 切换语言
     */
    public static final String changeLang = "change_lang";

    /**
     * zh-CN
     */
    public static final String zhCn = "zh-CN";

    /**
     * en-US
     */
    public static final String enUs = "en-US";

    /**
     * sug poi
     */
    public static final String sugPoi = "sug_poi";

    /**
     * sug list tail
     */
    public static final String sugListTail = "sug_list_tail";

    /**
     * 点击poi图钉
     */
    public static final String clickPoi = "click_poi";

    /**
     * destination confirm mode
     */
    public static final String destinationConfirmMode = "destination_confirm_mode";

    /**
     * 搜索poi
     */
    public static final String searchPoi = "search_poi";

    /**
     * 地图拖动
     */
    public static final String dragMap = "drag_map";

    /**
     * 回到定位点
     */
    public static final String backToLoc = "back_to_loc";

    /**
     * 跟随模式
     */
    public static final String followLocation = "follow_location";

    /**
     * 选择功能
     */
    public static final String selectFunction = "select_function";

    /**
     * 起点确认后呼单
     */
    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";
}

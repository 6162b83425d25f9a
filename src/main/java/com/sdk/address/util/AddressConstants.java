/*
 * Holds shared string keys, locale tags and small numeric values for the address search module in
 * one class, so every page and receiver reads the same literal. Most members are compile-time
 * constants. The three typeCode fields are plain static ints that any class can reassign at
 * runtime, and every later reader sees that change.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 地址搜索常量
 */
public class AddressConstants {

    /**
     * Locale tag strings in language-region form, one for Simplified Chinese and one for US
     * English.
     */
    public static final String LOCALE_ZH_CN = "zh-CN";

    public static final String LOCALE_EN_US = "en-US";

    /**
     * 数值常量
     */
    //--------------- 数值常量 开始 ---------------
    public static final int CONST_TWO_A = 2;

    /**
     * Like every static final primitive or String with a literal value here, this is inlined into
     * calling classes by the compiler. A changed value therefore reaches another class only once
     * that class is recompiled.
     */
    public static final int CONST_TWO_B = 2;

    public static final int CONST_ONE_A = 1;

    public static final int VALUE_ONE = 1;
    //--------------- 数值常量 结束 ---------------

    //--------------- 宏定义注解开始 ---------------
    @Retention(RetentionPolicy.SOURCE)//说明注解文件保留在源码中
    public @interface ActionTypeDef {
    }
    //--------------- 宏定义注解结束 ---------------



    //--------------- 广播接收器常量开始 ---------------
    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action"; //切换城市

    /**
     * Action strings in this block are compared exactly, so a value changed on only the sending
     * side or only the receiving side no longer matches.
     */
    public static final String CITY_SELECTED_ACTION_INNER = "sdk_address_city_selected_action_for_inner"; //切换城市

    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";

    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";

    public static final String HOME_AND_COMPANY_SELECTED_ACTION = "sdk_address_home_and_company_selected_action";

    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action"; //rec中的左抽屉拖动

    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";

    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";

    public static final String UPDATE_COMPANY_ADDRESS_ACTION = "sdk_address_update_company_address";
    //--------------- 广播接收器常量结束 ---------------


    // sug页->地图选点
    public static final String SUG_MAP_CHOOSE_TYPE = "sug_map_choose_t";
    // rec页->地图选点
    public static final String REC_MAP_CHOOSE_TYPE = "rec_map_choose_t";
    // sug页底部->地图选点
    public static final String SUG_BOTTOM_MAP_CHOOSE_TYPE = "sug_bottom_map_choose_t";
    // 顶部tab->地图选点
    public static final String TOP_TAB_MAP_CHOOSE_TYPE = "top_tab_map_choose_t";
    // 无sug->地图选点
    public static final String NO_SUG_MAP_CHOOSE_TYPE = "no_sug_map_choose_t";
    // 地址类型KEY(sug页)
    public static final String ADDRESS_TYPE_KEY = "addressType";

    /**
     * Unlike the constants around it, this is not final: any class may assign a new value and all
     * other readers then see it. For the same reason these three cannot be used as switch case
     * labels.
     */
    public static int typeCodeOne = 1;

    public static int typeCodeTwo = 2;

    public static int typeCodeThree = 3;
    //--------------- 地址类型客户端拼装字段开始 ---------------

    public static final String MAP_ADDRESS_VALUE = "map-address";

    public static final String REC_VALUE = "rec";

    public static final String TOP_TIP_CONTENT_SEARCH_ENTRANCE = "top_tip_content_search_entrance"; //顶部tip区域中文案搜索入口

    //地图选点类型参数
    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";

    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param"; //目的地模式参数

    public static final String SUG_SWITCH = "sug_switch";//地址联想功能是否存在的开关

    public static final String REC_SWITCH = "rec_switch";

    public static final String NORESULT_SWITCH = "noresult_switch";

    public static final int ROUTE_TYPE_ONE = 1;

    public static final int ROUTE_TYPE_TWO = 2;

    public static final String SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH"; //地址联想 历史地址显示开关

    public static final String NATIVE_MAP_END_DRAG_MAP = "native_map_end_drag_map";

    public static final String ADDR_KEY = "addr";

    public static final String ENTER_POI_CONFIRM_BY_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";

    public static final String ENTER_POI_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";
    //--------------- 地址类型客户端拼装字段结束 ---------------

    // 错误码key
    public static final String CODE = "code";

    /**
     * Both flags are compile-time false constants, so the Java compiler treats code guarded by an
     * if on either one as dead and may leave it out of the compiled class.
     */
    public static final boolean DISABLED_FLAG_A = false;

    public static final boolean DISABLED_FLAG_B = false;

}

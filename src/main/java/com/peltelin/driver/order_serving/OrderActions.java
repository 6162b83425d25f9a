/*
 * Collects the action strings that name order-flow events: safety dialogs and tips, status changes
 * and their phases, trip cancellation, passenger card and route refreshes, pass-point arrivals and
 * the end of charging. As interface fields they are implicitly public static final. OrderExtras
 * extends this interface, so callers can reach every value through that single type.
 */
package com.peltelin.driver.order_serving;

/**
 * 订单 Action 的常量定义
 *
 */
public interface OrderActions {

    // 显示订单安全弹框
    String ACTION_SHOW_ORDER_SAFETY_DIALOG = "action_show_order_safety_dialog";
    // 隐藏订单安全弹框
    String ACTION_HIDDEN_ORDER_SAFETY_DIALOG = "action_hidden_order_safety_dialog";
    // 显示订单安全提示
    String ACTION_SHOW_ORDER_SAFETY_TIPS = "action_show_order_safety_tips";




    String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
    String ACTION_ORDER_GRAB_SUCCESS = "action_order_grab_success";                          // 抢单成功
    String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";                      // 订单完成
    String ACTION_ORDER_STATUS_DELETE = "action_order_status_delete";                        // 订单删除
    String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";                          // 订单异常
    String ACTION_ORDER_STATE_LOADING = "action_order_state_loading";                        // 订单loading状态
    String ACTION_ORDER_STATUS_PRE_CHANGED = "action_order_status_pre_changed";              // 订单状态即将变更

    String ACTION_CANCEL_TRIP = "action_cancel_trip";
    String ACTION_REFRESH_PASSENGER_CARD_VIEW = "action_refresh_passenger_card_view";

    String ACTION_ROUTE_PLAN_QUERY = "action_route_plan_query";

    String ACTION_WALK_ORDER_MODIFY_BY_SERVICE = "action_walk_order_modify_by_service";

    /**
     * Unlike its neighbours this value uses dots instead of underscores, so senders and receivers
     * must use the constant rather than retyping the string.
     */
    String ACTION_GET_DAYINFO = "action.get.dayinfo";

    String ACTION_REFRESH_ROUTE_POINT_MAP = "action_refresh_route_point_map";              // 刷新地图轨迹点

    /**
     * These two actions differ only in their numeric suffix, and their strings must stay distinct
     * so receivers can tell the two events apart.
     */
    String ACTION_ARRIVED_PASS_POINT_200 = "action_arrived_pass_point_200";
    String ACTION_ARRIVED_PASS_POINT_40 = "action_arrived_pass_point_40";

    String ACTION_END_CHARGE_SUCCESS = "action_end_charge_success";
}

/*
 * Gathers intent actions and extra keys for the order flow. Because it extends OrderActions,
 * CancelActions and OrderFlags, any implementer or caller can reach all of those action strings
 * and flags through this one type.
 */
package com.peltelin.driver.order_serving;

/**
 * 订单流程相关Extra字段汇集
 *
 * 
 */
public interface OrderExtras extends OrderActions, CancelActions, OrderFlags{

    // 跳转订单详情
    String INTENT_ACTION_GO_TO_DETAIL = "driver.intent.action.go.to.detail";
    // 跳转服务中页面
    String INTENT_ACTION_GO_TO_SERVICE = "driver.intent.action.go.to.service";

    /**
     * Keys named with the "parameter_" prefix differ in spelling from the constant names, so code
     * should always refer to the constant and never to the literal.
     */
    String PARAM_STATUS_CHANGED_BUNDLE = "parameter_status_changed_bundle";



    String EXTRA_DATA_ORDER_BILL_KEY = "extra_data_order_bill_key";

    String PARAM_ORDER_STATE_LOADING_BUNDLE="parameter_order_state_loading_bundle";

    String NEW_ORDER_PARAMS_NEEDED="new_order_params_needed";

    String ORDER_PASSENGER_ID="order_passenger_id";

    /**
     * recevie push msg data extra key
     */
    String PARAM_RECEIVE_MSG_DATA_BY_PUSH = "parameter_receive_msg_data_by_push";

    // 订单变更相关extra字段
    String PARAM_ORDER_CHANGE_OID = "parameter_order_change_oid";                             // oid
    String PARAM_ORDER_CHANGE_STATUS = "parameter_order_change_status";                       // status
    String ORDER_STOPOVER_POINT_ID = "order_stopover_point_id";
}

/*
 * Shared constants for the home module: status codes, a key for the home module, broadcast action
 * names, and the extra keys that carry order id, payment status and running-order results with
 * those broadcasts.
 */
package com.didi.sdk.business.core.home.util;

/**
 * home模块常量类，所有常量请在此申明
 *
 */
public interface HomeConstants {

    int STATUS_INVALID = -1;
    int STATUS_NONE = 0;
    int STATUS_ACTIVE = 1;


    String HOME_KEY = "home";

    // 待付款广播
    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";
    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";
    /**
     * 订单id和订单状态
     */
    String PARAMS_ORDER_ID = "params_oid";
    String PARAMS_PAY_STATUS = "params_pay_status";

    /**
     * 获取日间模式的广播action
     */
    String ACTION_GET_DAY_INFO = "action.get.dayinfo";
}

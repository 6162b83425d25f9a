/*
 * Holds the action strings for order cancellation broadcasts, which OrderExtras inherits along
 * with the other order constants.
 */
package com.peltelin.driver.order_serving;

public interface CancelActions {
    // 常规订单取消 Action
    String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
    String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
    String ACTION_ORDER_BOTTOM_CLICK = "action_order_bottom_click";

    String ACTION_SERIAL_ORDER_CANCELED = "action_serial_order_canceled";
}

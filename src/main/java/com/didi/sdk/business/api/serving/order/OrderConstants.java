/*
 * Groups string constants under Orders. ParamKeys holds key names for order values such as order
 * id, travel id, passenger id, pay status and order state. Actions holds action names for order
 * events such as route changes, status changes, cancellation and finishing.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderConstants {
    public interface Orders {
        public interface ParamKeys {
            public static final String IM_PRODUCT_ID = "im_product_id";
            public static final String PARAMS_TRAVEL_ID = "params_travel_id";
            public static final String PARAMS_OID = "params_oid";
            public static final String PARAMS_DATA = "params_data";
            public static final String ORDER_PASSENGER_ID = "order_passenger_id";
            public static final String PARAMS_PAY_STATUS = "params_pay_status";
            public static final String ORDER_BUSINESS_ID = "order_business_id";
            public static final String O_STATE = "o_state";
            /**
             * Unlike the other keys this value is camelCase rather than snake_case, so anything
             * matching it by string must use this exact spelling.
             */
            public static final String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
        }

        public interface Actions {
            public static final String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";
            public static final String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            public static final String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            public static final String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
            public static final String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            /**
             * This value is upper case while the other action values are lower case; string
             * comparison is case-sensitive, so only this exact form matches.
             */
            public static final String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            public static final String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            public static final String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
        }
    }
}

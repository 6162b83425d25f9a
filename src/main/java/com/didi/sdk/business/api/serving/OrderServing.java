package com.didi.sdk.business.api.serving;

import android.content.Intent;

import com.didi.sdk.business.api.serving.order.OrderConstants;
import com.didi.sdk.foundation.tools.BroadcastUtil;

/**
 * The order page's side of serving: the current order (from the one order store), whether the
 * order page shows, and bringing the page back for an order.
 */
public final class OrderServing {
    /**
     * Sent with the order id in {@code params_oid} to ask the order page to open again.
     */
    public static final String ACTION_ORDER_RECOVER = "action_order_recover";

    private static final OrderServing INSTANCE = new OrderServing();

    private final OrderOperator orderOperator = new OrderOperator();

    public static OrderServing getInstance() {
        return INSTANCE;
    }

    public OrderStore getOrderContext() {
        return ServingService.getInstance().getOrderStore();
    }

    /**
     * The order page, which is not part of this build yet, never shows.
     */
    public boolean isOrderPageShowing() {
        return false;
    }

    public OrderOperator getOrderOperator() {
        return orderOperator;
    }

    public static final class OrderOperator {
        /**
         * Asks the order page to open again for this order.
         */
        public void recover(String oid) {
            BroadcastUtil.sendBroadcast(ACTION_ORDER_RECOVER,
                    intent -> intent.putExtra(OrderConstants.Orders.ParamKeys.PARAMS_OID, oid));
        }
    }
}

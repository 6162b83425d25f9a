package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.serving.order.OrderInfo;

/**
 * What is being served, from the one order store.
 */
public final class ServingRegistry {
    private static final ServingRegistry INSTANCE = new ServingRegistry();

    /**
     * Holds no state; each getOrder reads the store afresh.
     */
    private final ServingInfo servingInfo = new ServingInfo();

    public static ServingRegistry getInstance() {
        return INSTANCE;
    }

    public ServingInfo getServingInfo() {
        return servingInfo;
    }

    public static final class ServingInfo {
        /**
         * The current order while it is valid, else null.
         */
        public OrderInfo getOrder() {
            OrderInfo order = ServingService.getInstance().getOrderStore().getOrder();
            // An order stored under an empty id is current in the store but reads as null here.
            return order != null && order.isValid() ? order : null;
        }
    }
}

package com.didi.sdk.business.core.broadorder.striver;

import com.didi.sdk.business.core.broadorder.BroadOrderManager;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;

/**
 * Starts and stops the driver's strive for a broadcast order.
 */
public final class BroadOrderStriver {
    private BroadOrderStriver() {
    }

    /**
     * Stops the strive when it is for this order.
     */
    public static void stopStrive(String orderId) {
        BroadOrderManager.Cache cache = BroadOrderManager.getInstance().getCache();
        BroadOrder order = cache.getOrder();
        // A different order, or none, leaves the cache alone. This clears without posting a
        // result, so getStriveResult keeps the earlier one.
        if (order != null && order.getOrderId().equals(orderId)) {
            cache.setOrder(null);
        }
    }
}

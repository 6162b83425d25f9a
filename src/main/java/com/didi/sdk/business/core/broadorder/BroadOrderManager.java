package com.didi.sdk.business.core.broadorder;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.didi.sdk.business.api.SchemeRouter;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult;
import com.peltelin.driver.R;

/**
 * The driver's strive for a broadcast order: the driver strives while the cache holds an order.
 */
public final class BroadOrderManager {
    private static final BroadOrderManager INSTANCE = new BroadOrderManager();

    private final Cache cache = new Cache();

    public static BroadOrderManager getInstance() {
        return INSTANCE;
    }

    /**
     * True from setOrder with an order until postStriveResult or setOrder(null).
     */
    public boolean isStriving() {
        return cache.getOrder() != null;
    }

    public Cache getCache() {
        return cache;
    }

    /**
     * Opens the strive page for the order again.
     */
    public void recoverOrder(BroadOrder order) {
        if (order != null) {
            String url = AppContextHolder.getAppContext().getString(R.string.hh_broad_order_page_url);
            SchemeRouter.getInstance().openScheme(AppContextHolder.getAppContext(),
                    url + "?oid=" + order.getOrderId());
        }
    }

    /**
     * The order being strived for, and the result that ended the last strive.
     */
    public static final class Cache {
        /**
         * Volatile so any thread sees the latest write; the two fields are written one after the
         * other.
         */
        private volatile BroadOrder order;
        private volatile BroadOrderStriveResult striveResult;

        public BroadOrder getOrder() {
            return order;
        }

        public void setOrder(BroadOrder order) {
            this.order = order;
        }

        /**
         * Ends the strive with this result.
         */
        public void postStriveResult(BroadOrderStriveResult result) {
            striveResult = result;
            order = null;
        }

        public BroadOrderStriveResult getStriveResult() {
            return striveResult;
        }
    }
}

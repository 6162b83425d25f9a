package com.didi.sdk.business.api.serving;

import android.content.Context;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.didi.sdk.business.api.AppContextProvider;
import com.didi.sdk.business.api.SchemeRouter;
import com.didi.sdk.business.api.ServingUtils;
import com.peltelin.driver.R;

/**
 * The order page's side of serving: the current order (from the one order store), whether the
 * order page shows, and bringing the page back for an order.
 */
public final class OrderServing {
    private static final OrderServing INSTANCE = new OrderServing();

    private final OrderOperator orderOperator = new OrderOperator();

    public static OrderServing getInstance() {
        return INSTANCE;
    }

    /**
     * The same store that ServingService and OrderServingService return.
     */
    public OrderStore getOrderContext() {
        return ServingService.getInstance().getOrderStore();
    }

    /**
     * Whether the serving page is the top activity.
     */
    public boolean isOrderPageShowing() {
        // A null top activity counts as not showing.
        return ServingUtils.getInstance().isServingActivity(AppContextProvider.getInstance().getTopActivity());
    }

    public OrderOperator getOrderOperator() {
        return orderOperator;
    }

    public static final class OrderOperator {
        /**
         * Opens the serving page again for this order.
         */
        public void recover(String oid) {
            // The application context is not an activity, so SchemeRouter adds
            // FLAG_ACTIVITY_NEW_TASK.
            Context context = AppContextHolder.getAppContext();
            SchemeRouter.getInstance().openScheme(context,
                    context.getString(R.string.hh_serving_page_url) + "?oid=" + oid);
        }
    }
}

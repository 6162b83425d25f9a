package com.didi.sdk.business.core.orderselector.api;

import android.app.Activity;
import android.content.Context;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.didi.sdk.business.api.SchemeRouter;

/**
 * Opens the order selector page through its scheme.
 */
public final class OrderSelectorManager {
    /**
     * The page is opened only through this scheme, by the router.
     */
    public static final String SCHEME = "peltelindriver://order_selector";
    private static final OrderSelectorManager INSTANCE = new OrderSelectorManager();

    public static OrderSelectorManager getInstance() {
        return INSTANCE;
    }

    /**
     * Without an activity the page starts from the application context in a new task.
     */
    public boolean show(Activity activity) {
        // An activity context keeps the page in the caller's task.
        Context context = activity != null ? activity : AppContextHolder.getAppContext();
        // Returns the router's result unchanged.
        return SchemeRouter.getInstance().openScheme(context, SCHEME);
    }
}

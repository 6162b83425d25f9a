/*
 * Answers product and page questions from app resources. A product id is checked against an
 * integer array resource. An activity counts as a page when the URI of the intent that started it
 * has the same scheme, host and path as that page's URL string resource. Query parameters are not
 * compared, so page?oid=1 and page?oid=2 both match the page.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.peltelin.driver.R;

/**
 * Which products are serving products, and which activities are the serving page and the order
 * (strive) page: a page is known by the scheme URL that opened it.
 */
public final class ServingUtils {
    private static final ServingUtils INSTANCE = new ServingUtils();

    public static ServingUtils getInstance() {
        return INSTANCE;
    }

    public boolean isServingProduct(int productId) {
        // Scans the resource array on every call and returns false when the array is empty.
        for (int id : context().getResources().getIntArray(R.array.hh_serving_product_ids)) {
            if (id == productId) {
                return true;
            }
        }
        return false;
    }

    public boolean isServingActivity(Activity activity) {
        return opensPage(activity, R.string.hh_serving_page_url);
    }

    public boolean isOrderActivity(Activity activity) {
        return opensPage(activity, R.string.hh_broad_order_page_url);
    }

    /**
     * Gives the same answer as isOrderActivity.
     */
    public boolean isOnOrderPage(Activity activity) {
        return isOrderActivity(activity);
    }

    private static boolean opensPage(Activity activity, int pageUrl) {
        Intent intent = activity == null ? null : activity.getIntent();
        Uri data = intent == null ? null : intent.getData();
        // A null activity, a null intent or an intent with no data URI never matches a page.
        if (data == null) {
            return false;
        }
        Uri page = Uri.parse(context().getString(pageUrl));
        // For example, a URI with the page URL's scheme, host and path plus "?oid=7" still
        // matches, because only these three parts are compared.
        return page.getScheme().equals(data.getScheme()) && page.getHost().equals(data.getHost())
                && page.getPath().equals(data.getPath());
    }

    private static Context context() {
        return AppContextHolder.getAppContext();
    }
}

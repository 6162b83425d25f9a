package com.didi.payment.base.log;

import android.content.Context;

/**
 * Values the payment SDK keeps for the trip, such as the trip country, in its own preferences.
 */
public class StorageUtil {
    private static final String STORE = "payment_storage";

    /**
     * "" when nothing is stored under the key.
     */
    public static String getString(Context context, String key) {
        // The preferences file payment_storage is private to the app and shared by all keys.
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(key, "");
    }
}

/*
 * Each getter reads its key afresh from the private "account" preferences, so a value written
 * after an earlier read shows up on the next call.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.map.sdk.assistant.AppContextHolder;

/**
 * The signed-in account, read from the app's own store. Sign-in writes it; until then every value
 * is null.
 */
public final class AccountInfo {
    private static final String STORE = "account";
    private static final AccountInfo INSTANCE = new AccountInfo();

    public static AccountInfo getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return read("phone");
    }

    public String getUid() {
        return read("uid");
    }

    public String getToken() {
        return read("token");
    }

    public String getDriverId() {
        return read("driver_id");
    }

    public String getTicket() {
        return read("ticket");
    }

    /**
     * The city id is kept as a string, not as a number.
     */
    public String getCityId() {
        return read("city_id");
    }

    private static String read(String key) {
        SharedPreferences store = AppContextHolder.getAppContext()
                .getSharedPreferences(STORE, Context.MODE_PRIVATE);
        // null is the default for a key that was never written; ParamsHelper puts the uid and city
        // id into its map as they come, null included.
        return store.getString(key, null);
    }
}

/*
 * Reads and writes one private SharedPreferences file named "payment", opened lazily on the first
 * call from whatever Context is passed. Later calls reuse the cached instance, so their Context is
 * ignored.
 */
package com.didi.payment.base.log;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static SharedPreferences prefs;
    private static String prefsName = "payment";
    
    public static void putBoolean(Context context, String key, boolean value) {
        // Every method repeats this lazy open, so any of them can be the first call.
        if (null == prefs) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }
    
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (null == prefs) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }
    
    public static void putString(Context context, String key, String value) {
        if (null == prefs) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).apply();
    }
    
    public static String getString(Context context, String key, String defValue) {
        if (null == prefs) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }
    
    public static void remove(Context context,String key) {
        if (null == prefs) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefs.edit().remove(key).apply();
    }
    
    public static boolean contains(Context context,String key) {
        if (null == prefs) prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.contains(key);
    }
}

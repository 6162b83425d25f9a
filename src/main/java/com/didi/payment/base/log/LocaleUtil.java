/*
 * Classifies language and country strings by case-insensitive substring, reads the stored trip
 * country to decide local region or Japan, and range-checks integer codes against fixed constants.
 * Empty or null inputs to the string checks return false.
 */
package com.didi.payment.base.log;

import android.content.Context;
import android.text.TextUtils;

public class LocaleUtil {
    
    /**
     * Inclusive bounds used by isCountryCode; together they span 100000 values.
     */
    public final static int COUNTRY_CODE_MIN = 886500000;
    public final static int COUNTRY_CODE_MAX = 886599999;
    
    public final static int SPECIAL_CODE = 357;
    
    /**
     * Substring match, so "zh-CN" and "ZH" both pass; the other string checks work the same way.
     */
    public static boolean isZh(String language) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        return language.toUpperCase().contains("ZH");
    }
    
    public static boolean isCn(String country) {
        if (TextUtils.isEmpty(country)) {
            return false;
        }
        return country.toUpperCase().contains("CN");
    }
    
    public static boolean isHk(String country) {
        if (TextUtils.isEmpty(country)) {
            return false;
        }
        return country.toUpperCase().contains("HK");
    }
    
    public static boolean isTw(String country) {
        if (TextUtils.isEmpty(country)) {
            return false;
        }
        return country.toUpperCase().contains("TW");
    }
    
    public static boolean isEn(String language) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        return language.toUpperCase().contains("EN");
    }
    
    public static String getTripCountry(Context context) {
        return StorageUtil.getString(context, "trip_country");
    }
    
    /**
     * An empty stored country counts as local; a null one matches none of the literals and yields
     * false.
     */
    public static boolean isTripLocalRegion(Context context) {
        String country = getTripCountry(context);
        return "".equalsIgnoreCase(country)
              || "CN".equalsIgnoreCase(country)
              || "HK".equalsIgnoreCase(country)
              || "TW".equalsIgnoreCase(country);
    }
    
    public static boolean isTripJapan(Context context) {
        String country = getTripCountry(context);
        return "JP".equalsIgnoreCase(country);
    }

    /**
     * For example, 886500000 and 886599999 both return true, while 886600000 returns false.
     */
    public static boolean isCountryCode(int code) {
        return code >= COUNTRY_CODE_MIN && code <= COUNTRY_CODE_MAX;
    }
    
    public static boolean isSpecialCode(int code) {
        return code == SPECIAL_CODE;
    }
}

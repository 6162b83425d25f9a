/*
 * Turns "en" or "zh-CN" into a Locale; null, empty or three-part input such as "a-b-c" falls back
 * to the default locale.
 */
package com.didi.safety.onesdk.core;

import java.util.Locale;

public class LocaleParser {
    public static Locale parseLocale(String localeName) {
        if (localeName != null && !localeName.isEmpty()) {
            String[] split = localeName.split("-");
            return split.length == 1 ? new Locale(split[0]) : (split.length == 2 ? new Locale(split[0], split[1]) : Locale.getDefault());
        } else {
            return Locale.getDefault();
        }
    }
}

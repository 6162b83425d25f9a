/*
 * Checks LocaleUtil's region helpers, which read the trip country from the "payment_storage"
 * preferences, and its language, country and number checks.
 */
package com.didi.payment.base.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocaleUtilTest {

    @Test
    public void regionChecksFollowTheStoredTripCountryAndTheLocale() {
        Context app = RuntimeEnvironment.getApplication();
        // With no trip country stored, the app counts as being in the local region.
        assertTrue(LocaleUtil.isTripLocalRegion(app));

        // commit writes synchronously, so the next LocaleUtil call already sees "jp".
        app.getSharedPreferences("payment_storage", Context.MODE_PRIVATE).edit()
                .putString("trip_country", "jp").commit();
        assertFalse(LocaleUtil.isTripLocalRegion(app));
        assertTrue(LocaleUtil.isTripJapan(app));

        Locale locale = Locale.TAIWAN;
        // Locale.TAIWAN's language tag "zh-TW" passes isZh, its country "TW" passes isTw, and its
        // language "zh" fails isEn.
        assertTrue(LocaleUtil.isZh(locale.toLanguageTag()));
        assertTrue(LocaleUtil.isTw(locale.getCountry()));
        assertFalse(LocaleUtil.isEn(locale.getLanguage()));
        // These two adjacent values fix the upper edge of the range isCountryCode accepts:
        // 886599999 passes and 886600000 fails.
        assertTrue(LocaleUtil.isCountryCode(886599999));
        assertFalse(LocaleUtil.isCountryCode(886600000));
    }
}

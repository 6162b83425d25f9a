/*
 * Covers several small payment and SDK helpers in one class: a static state checker that gates
 * payment, a preferences wrapper, a URL factory chosen by id, the list of sign channels, locale
 * parsing, file suffixes for recordings, and the mapping of third-party result codes. AppCallbacks
 * keeps its checker in static state, so the After hook clears it to keep one test's checker from
 * reaching the next.
 */
package com.didi.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.payment.base.callback.AppCallbacks;
import com.didi.payment.base.log.PaymentStatus;
import com.didi.payment.base.log.PrefsStore;
import com.didi.payment.base.webhost.WebUrlFactory;
import com.didi.payment.sign.sdk.open.codes.ErrorCodes;
import com.didi.safety.onesdk.core.LocaleParser;
import com.didi.safety.onesdk.core.RecordData;
import com.unionpay.tsmservice.data.ResultCodes;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentPartTest {

    @After
    public void clearCallbacks() {
        // Without this, a checker registered in one test would still decide isPaymentEnabled in
        // later tests.
        AppCallbacks.clear();
    }

    @Test
    public void paymentIsEnabledOnlyWhileTheRegisteredCheckerIsReady() {
        // With no checker registered, payment reads as disabled; once one is set, each call asks
        // it again, so flipping ready to false turns payment off without registering anything
        // anew.
        assertFalse(PaymentStatus.isPaymentEnabled());
        AtomicBoolean ready = new AtomicBoolean(true);
        // A method reference, not a copied value, so the later ready.set(false) is seen.
        AppCallbacks.setStateChecker(ready::get);
        assertTrue(PaymentStatus.isPaymentEnabled());
        ready.set(false);
        assertFalse(PaymentStatus.isPaymentEnabled());
    }

    @Test
    public void prefsStoreKeepsRemovesAndReportsValues() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsStore.putString(context, "name", "v");
        PrefsStore.putBoolean(context, "flag", true);

        assertEquals("v", PrefsStore.getString(context, "name", null));
        assertTrue(PrefsStore.getBoolean(context, "flag", false));
        assertTrue(PrefsStore.contains(context, "name"));
        PrefsStore.remove(context, "name");
        assertFalse(PrefsStore.contains(context, "name"));
        // Once the key is removed, getString falls back to the default it is given.
        assertEquals("gone", PrefsStore.getString(context, "name", "gone"));
    }

    @Test
    public void webUrlFactoryPicksTheSourceById() {
        // Ids 0 and 1 give sources with different primary URLs, id 2 gives a source with no
        // primary URL, and id 3 gives no source at all.
        assertEquals("https://pay.wallet-two.example", WebUrlFactory.create(0).getPrimaryUrl());
        assertEquals("https://pay.wallet-one.example/web_wallet", WebUrlFactory.create(1).getPrimaryUrl());
        assertNull(WebUrlFactory.create(2).getPrimaryUrl());
        assertNull(WebUrlFactory.create(3));
    }

    @Test
    public void onlyTheFiveSignChannelsAreKnown() {
        // Exactly these five ids count as known; 135, next to 134, is rejected, so membership is
        // by listed value and not by range.
        for (int id : new int[]{133, 134, 408, 183, 194}) {
            assertTrue(String.valueOf(id), ErrorCodes.isKnownChannel(id));
        }
        assertFalse(ErrorCodes.isKnownChannel(0));
        assertFalse(ErrorCodes.isKnownChannel(135));
    }

    @Test
    public void parseLocaleTakesLanguageAndCountryElseTheDefault() {
        assertEquals(new Locale("zh", "CN"), LocaleParser.parseLocale("zh-CN"));
        assertEquals(new Locale("zh"), LocaleParser.parseLocale("zh"));
        // A tag with three parts, like a null tag, falls back to Locale.getDefault().
        assertEquals(Locale.getDefault(), LocaleParser.parseLocale("a-b-c"));
        assertEquals(Locale.getDefault(), LocaleParser.parseLocale(null));
    }

    @Test
    public void recordFilesGetTheirSuffixOnce() {
        File base = new File("/data/rec");
        // A base path without a suffix gets ".mp4" for the video and ".log" for the log; a base
        // that already ends in ".mp4" keeps it for the video, and ".log" is appended after it,
        // giving "rec.mp4.log".
        assertEquals(new File("/data/rec.mp4"), new RecordData(base, null).getVideoFile());
        assertEquals(new File("/data/rec.log"), new RecordData(base, null).getLogFile());
        RecordData video = new RecordData(new File("/data/rec.mp4"), null);
        assertEquals(new File("/data/rec.mp4"), video.getVideoFile());
        assertEquals(new File("/data/rec.mp4.log"), video.getLogFile());
    }

    @Test
    public void unionPayCodesMapToResultCodes() {
        // null maps to "20000" and "000000" to an empty string, a named code maps to its own
        // entry, and an unlisted code such as "ABC" gets a "2" prefix, giving "2ABC".
        assertEquals("20000", ResultCodes.mapThirdPartyCode(null));
        assertEquals("", ResultCodes.mapThirdPartyCode("000000"));
        assertEquals("20044", ResultCodes.mapThirdPartyCode("third_party_sdk_0002"));
        assertEquals("2ABC", ResultCodes.mapThirdPartyCode("ABC"));

        // The empty string maps to "00000", "0000" to an empty string and "10017" to "00004"; an
        // unlisted "10099" gets a "1" prefix, giving "110099".
        assertEquals("00000", ResultCodes.mapErrorCode(""));
        assertEquals("", ResultCodes.mapErrorCode("0000"));
        assertEquals("00004", ResultCodes.mapErrorCode("10017"));
        assertEquals("110099", ResultCodes.mapErrorCode("10099"));
    }
}

/*
 * Checks that SignTracker attaches account details from the "account" preferences to the events it
 * logs, and which error channels produce an event, by reading the "Omega" log tag.
 */
package com.didi.payment.sign.track;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignTrackerTest {

    @Test
    public void eventsCarryTheDriverAndCityAndErrorsOnlyKnownChannels() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously so the tracker reads these values; the stored "uid" shows up
        // in the event as passenger_id.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("uid", "7").putString("city_id", "33").commit();

        SignTracker.trackEvent(app, "sign_show");
        // Channel 134 produces an error event under the TrackKeys.EventNames constant, with the
        // message as errMsg.
        SignTracker.trackError(134, "denied");
        // No event is expected for channel 408, so the log holds only two entries.
        SignTracker.trackError(408, "ignored");

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Omega");
        assertEquals(2, events.size());
        assertEquals("sign_show {passenger_id=7, city_id=33}", events.get(0).msg);
        assertEquals(TrackKeys.EventNames.ALIPAY_BIND_ERROR + " {errMsg=denied}", events.get(1).msg);
    }
}

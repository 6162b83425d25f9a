/*
 * Sends events through OmegaTracker and reads them back from Robolectric's ShadowLog under the
 * "Omega" tag, where each event shows as its name followed by its attribute map.
 */
package com.didi.payment.base.tracker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OmegaTrackerTest {

    @Test
    public void eventsReachTheAnalyticsSdkWithTheirAttributes() {
        Tracker tracker = new OmegaTracker();
        // The null value is dropped, the boolean is stored as 1, and withSe adds an "se"
        // attribute; the expected string below fixes the order in which they are printed.
        tracker.startEvent("pay_ok").withSe("cashier").put("channel", 127).put("skipped", null)
                .putBoolean("prepay", true).send();
        tracker.track("pay_show", Collections.<String, Object>singletonMap("page", "a"));
        // An event with an empty name produces no log entry, which is why only two events are
        // expected.
        tracker.track("", Collections.<String, Object>emptyMap());

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Omega");
        assertEquals(2, events.size());
        assertEquals("pay_ok {prepay=1, se=cashier, channel=127}", events.get(0).msg);
        assertEquals("pay_show {page=a}", events.get(1).msg);
    }
}

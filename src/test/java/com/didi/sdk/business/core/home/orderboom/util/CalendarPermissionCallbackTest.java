/*
 * Runs the calendar permission callback on both the granted and the denied path, using a local
 * backend rule and Robolectric's shadowed content resolver, and also checks the toast shown when
 * settings cannot be opened. Each callback reports a single "success errmsg" line into results.
 * That report arrives asynchronously, so awaitResult pumps the main looper until it appears. The
 * granted path is expected to post the notice and insert a calendar event plus a reminder, while
 * the denied path only posts the notice and passes the server's reply on.
 */
package com.didi.sdk.business.core.home.orderboom.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.provider.CalendarContract;

import com.didi.sdk.business.api.PermissionServiceProvider;
import com.didi.sdk.business.core.home.R;
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo;
import com.peltelin.backend.BackendRule;
import com.peltelin.backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarPermissionCallbackTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Collects each result the callback reports as "success errmsg"; the tests read index 0, so a
     * list that is still empty after waiting fails with an index error.
     */
    private final List<String> results = new ArrayList<>();

    @Test
    public void grantedRegistersTheNoticeAndWritesTheCalendarReminder() throws Exception {
        // Traced through the assertions below: start 1000 becomes DTSTART 1,000,000 ms, and 1000 +
        // 600 = 1600 becomes DTEND 1,600,000 ms.
        callback(new CalendarNoticeInfo("boom-1", "Orders boom at 18:00", "Order boom", 1000L, 600L, 700L))
                .onPermissionGranted(null);
        awaitResult();

        assertEquals("true ok", results.get(0));
        // Only the first recorded request is inspected, so the notice call must be the first
        // request the callback makes.
        BackendServer.Request request = backend.server().requests().get(0);
        assertEquals("/gulfstream/driver/v2/orderBoom/addNotice", request.path);
        assertEquals("boom-1", request.param("biz_id"));
        assertEquals("Orders boom at 18:00", request.param("content"));
        ContentValues event = insertInto(CalendarContract.Events.CONTENT_URI.toString());
        assertEquals("Order boom", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(1_000_000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(1_600_000L, (long) event.getAsLong(CalendarContract.Events.DTEND));
        ContentValues reminder = insertInto(CalendarContract.Reminders.CONTENT_URI.toString());
        assertEquals(5, (int) reminder.getAsInteger(CalendarContract.Reminders.MINUTES));
    }

    @Test
    public void deniedRegistersTheNoticeOnlyAndHandsOnTheServersRefusal() throws Exception {
        // A null biz_id makes the backend refuse the request; the callback should pass that
        // refusal on as "false biz_id is required" and write nothing to the calendar.
        callback(new CalendarNoticeInfo(null, "Orders boom at 18:00", "Order boom", 1000L, 600L, 700L))
                .onPermissionDenied(null);
        awaitResult();

        assertEquals("false biz_id is required", results.get(0));
        assertEquals(1, backend.server().requests().size());
        assertTrue(resolver().getInsertStatements().isEmpty());
    }

    @Test
    public void failingToOpenSettingsShowsTheTip() {
        // Invokes the lambda's singleton directly rather than going through a real failed settings
        // launch.
        ShowSettingFailTipLambda.INSTANCE.invoke();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hh_home_notification_open_setting_fail_tip),
                ShadowToast.getTextOfLatestToast());
    }

    private static ShadowContentResolver resolver() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    }

    /**
     * Returns the values of the first insert whose URI string matches exactly, and fails with a
     * clear message if none matches, so a missing event or reminder is easy to spot.
     */
    private static ContentValues insertInto(String uri) {
        for (ShadowContentResolver.InsertStatement insert : resolver().getInsertStatements()) {
            if (insert.getUri().toString().equals(uri)) {
                return insert.getContentValues();
            }
        }
        throw new AssertionError("nothing inserted into " + uri);
    }

    private PermissionServiceProvider.RequestCallback callback(CalendarNoticeInfo info) {
        return new CalendarPermissionCallback(info, (success, errmsg) -> results.add(success + " " + errmsg));
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 seconds, and idles the main looper on each
     * round so that posted callbacks run; it returns without failing on timeout.
     */
    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

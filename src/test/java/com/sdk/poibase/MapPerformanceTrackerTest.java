/*
 * Robolectric tests that read android.util.Log output through ShadowLog. One checks that the
 * tracker sends its timings as a single analytics event logged under Omega.TAG. The other checks
 * that MapLog formats its lines, handles a bad format and writes under the "maplog" tag.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapPerformanceTrackerTest {

    @Test
    public void timingsGoOutOnceAsOneAnalyticsEvent() {
        MapPerformanceTracker tracker = MapPerformanceTracker.getInstance();
        // The tracker is a shared singleton, so it is reset before recording.
        tracker.reset();
        tracker.recordMapCreate();
        tracker.recordAnnotationUpdate(116.4, 39.9, 1234L);
        tracker.recordAnnotationUpdate(116.5, 40.0, 5678L);

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag(Omega.TAG);
        // Two annotation updates yield one event, and it carries the first update's time, 1234.
        // map_show_time is -1 because this test records no show, and map_create_time is a 13-digit
        // millisecond timestamp.
        assertEquals(1, events.size());
        String event = events.get(0).msg;
        assertTrue(event, event.startsWith("map_element_show_time "));
        assertTrue(event, event.contains("annotation_update_time=1234"));
        assertTrue(event, event.contains("map_show_time=-1"));
        assertTrue(event, event.matches(".*map_create_time=\\d{13}.*"));
    }

    @Test
    public void mapLogWritesToConsoleAndTheLoggingSdk() {
        MapLog.info("Track", "%s=%d", "zoom", 17);
        MapLog.info("Track", "%d", "not a number");
        MapLog.setConsoleEnabled(true);
        MapLog.debug("Pin", "moved");

        // The three lines are the formatted info, the fallback text for a %d given a String, and
        // the debug line. Each message is the tag, a space, the text and a trailing space.
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("maplog");
        assertEquals("Track zoom=17 ", lines.get(0).msg);
        assertEquals("Track 日志打印--format --exception ", lines.get(1).msg);
        assertEquals("Pin moved ", lines.get(2).msg);
        assertEquals(3, lines.size());
    }
}

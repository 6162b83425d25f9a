/*
 * Tests the main-thread helpers against Robolectric's paused main looper, whose time moves only
 * when the test idles it. It also checks Gson parsing into a nested class and the zoom value
 * table.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.map.sdk.assistant.action.GsonUtils;
import com.didi.sdk.map.mappoiselect.mapcamera.MapZoomLevel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapAssistantTest {

    @Test
    public void runsNowOnMainAndCancelsDelayedWorkByTag() {
        List<String> ran = new ArrayList<>();

        // Called on the test thread, which is the main looper's thread, so it runs at once without
        // idling.
        MainThreadUtils.runOnMainThread(() -> ran.add("now"));
        assertEquals(Collections.singletonList("now"), ran);

        MainThreadUtils.postDelayedWithWhat(1, () -> ran.add("one"), 100);
        MainThreadUtils.postDelayedWithWhat(2, () -> ran.add("two"), 100);
        // This has still not run at t=100, so a negative delay queues nothing that runs by then.
        MainThreadUtils.postDelayed(() -> ran.add("negative"), -1);
        // Cancels only the message tagged 1; the one tagged 2 still runs.
        MainThreadUtils.removeMessages(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(Collections.singletonList("now"), ran);
        // Nothing ran at t=99 and "two" runs at t=100, so the delay is kept exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Arrays.asList("now", "two"), ran);
    }

    @Test
    public void runOnMainThreadFromAnotherThreadIsQueuedForTheMainLooper() throws Exception {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        Thread worker = new Thread(() -> MainThreadUtils.runOnMainThread(() -> ranOn.set(Thread.currentThread())));
        worker.start();
        worker.join();
        // From the worker the runnable is only queued, so it has not run after join; it runs once
        // the main looper idles, and on the test thread.
        assertNull(ranOn.get());

        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Thread.currentThread(), ranOn.get());
    }

    /**
     * Gson fills these package-private fields by name, so the JSON keys must match them.
     */
    static class Point {
        String name;
        int zoom;
    }

    @Test
    public void fromJsonParsesIntoTheGivenClass() {
        Point point = GsonUtils.fromJson("{\"name\":\"a\",\"zoom\":3}", Point.class);
        assertEquals("a", point.name);
        assertEquals(3, point.zoom);
    }

    @Test
    public void zoomValuesForIndexesOneToTenAndZeroOutside() {
        // Indexes 1 to 10 have table values, while 0 and 11 fall outside and give 0.
        int[] expected = {0, 85, 90, 100, 95, 95, 75, 70, 65, 73, 74, 0};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("index " + i, expected[i], MapZoomLevel.getValueForIndex(i));
        }
    }
}

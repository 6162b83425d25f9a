/*
 * Checks the main-thread posting helpers under Robolectric's paused main looper, along with the
 * number scaling helper. Posted work runs only when the looper is idled, and delayed work runs
 * only once the clock passes its delay. Posting null does not throw.
 */
package com.didichuxing.tracklib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackUtilTest {

    @Test
    public void postedWorkRunsOnTheMainLooperAfterItsDelay() {
        List<String> ran = new ArrayList<>();
        MainThread.post(() -> ran.add("post"));
        MainThread.postDelayed(() -> ran.add("late"), 50);
        MainThread.post(null);
        assertTrue(ran.isEmpty());

        // idle runs only the tasks that are due, so the 50 ms task is still waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("post"), ran);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Arrays.asList("post", "late"), ran);
    }

    @Test
    public void scaleToIntMultipliesAndTruncatesTowardZero() {
        // 1.2345 × 100 = 123.45, cut to 123; the negative value is cut toward zero, to -123.
        assertEquals(123, NumberUtils.scaleToInt(1.2345, 2));
        assertEquals(-123, NumberUtils.scaleToInt(-1.2345, 2));
        assertEquals(15, NumberUtils.scaleToInt(1.5f, 1));
    }
}

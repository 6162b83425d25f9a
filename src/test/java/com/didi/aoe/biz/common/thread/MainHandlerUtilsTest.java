/*
 * Checks the main-thread helper on Robolectric's paused main looper, whose clock moves only when
 * idleFor runs. It covers an immediate post, removing a delayed post, and postDelayedReplacing
 * dropping an earlier pending post of the same runnable.
 */
package com.didi.aoe.biz.common.thread;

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
public class MainHandlerUtilsTest {

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void postsRunOnMainAndReplacingKeepsOnlyTheLatestDelay() {
        List<String> ran = new ArrayList<>();
        Runnable debounced = () -> ran.add("debounced");
        Runnable removed = () -> ran.add("removed");

        assertTrue(MainHandlerUtils.post(() -> ran.add("post")));
        assertTrue(MainHandlerUtils.postDelayed(removed, 10));
        // Removed at t=0, before its 10 ms pass, so it never appears in ran.
        MainHandlerUtils.removeCallback(removed);
        MainHandlerUtils.postDelayedReplacing(debounced, 100);
        idleFor(80);
        assertEquals(Collections.singletonList("post"), ran);

        // This second call at t=80 moves the run to t=180. At t=160 nothing has run even though
        // the first due time, t=100, has passed, and at t=180 it runs once.
        MainHandlerUtils.postDelayedReplacing(debounced, 100);
        idleFor(80);
        assertEquals(Collections.singletonList("post"), ran);
        idleFor(20);
        assertEquals(Arrays.asList("post", "debounced"), ran);
    }
}

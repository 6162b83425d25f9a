/*
 * Checks that IdleWorker runs its task once, when the main looper goes idle or when its 5000 ms
 * delay passes, and that stop cancels both paths. The count has to stay at 1 after both triggers
 * have had their chance.
 */
package com.didi.sdk.foundation.push.didi.pushcontrol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class IdleWorkerTest {

    @Test
    public void runsOnceAtIdleAndStopCancelsBoth() {
        AtomicInteger runs = new AtomicInteger();
        // The 5000 ms value is the delay that the 6 s advance below goes past.
        IdleWorker worker = new IdleWorker(runs::incrementAndGet, 5000L);
        worker.start();
        ShadowLooper.idleMainLooper();
        // Advancing 6 s goes past the 5 s delay after idling, yet the task must not run a second
        // time.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, runs.get());

        worker.start();
        // Stopping right after start, before either trigger can fire, must leave the count
        // unchanged.
        worker.stop();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, runs.get());
    }
}

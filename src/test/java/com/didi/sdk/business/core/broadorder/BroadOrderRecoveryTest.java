/*
 * Covers what BroadOrderManager does with a cached broad order when the app returns to the
 * foreground. An expired order posts a cancelled strive result, an unexpired one reopens the
 * strive page, and one that matches the stored serving order ends the strive and reopens the
 * serving page unless that page is already on top. The manager, its cache and the serving order
 * store are shared singletons, so the After hook resets the stored order and the strive result.
 * The recovery decision runs 1000 ms after the activity starts: the manager still strives at 999
 * ms, and the outcome is visible after one more millisecond.
 */
package com.didi.sdk.business.core.broadorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.serving.ServingService;
import com.didi.sdk.business.api.serving.order.OrderInfo;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start registers the recovery; an activity starting brings the app to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadOrderRecoveryTest {

    @After
    public void clear() {
        // An OrderInfo with an empty id replaces any order a test stored, so no order matches the
        // cached one.
        ServingService.getInstance().getOrderStore().putOrder(new OrderInfo(""));
        BroadOrderManager.getInstance().getCache().postStriveResult(null);
    }

    @Test
    public void expiredCachedOrderPostsACancelledResult() {
        // The order expired 1 ms before the test, so recovery finds it out of date.
        BroadOrderManager.getInstance().getCache().setOrder(new BroadOrder("B1", System.currentTimeMillis() - 1));

        enterForeground();

        assertFalse(BroadOrderManager.getInstance().isStriving());
        // The posted result carries the expired order's id, and striving has stopped.
        assertEquals("B1", BroadOrderManager.getInstance().getCache().getStriveResult().getOrderId());
    }

    @Test
    public void unexpiredCachedOrderReopensTheStrivePage() {
        BroadOrderManager.getInstance().getCache().setOrder(new BroadOrder("B2", System.currentTimeMillis() + 60_000));

        enterForeground();

        // getNextStartedActivity takes the first intent started since the app began, which here is
        // the reopened strive page.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("kfdriver://broadorder/strive?oid=B2", opened.getDataString());
        assertTrue(BroadOrderManager.getInstance().isStriving());
    }

    @Test
    public void validOrderWithHiddenPageStopsTheStriveAndReopensTheServingPage() {
        ServingService.getInstance().getOrderStore().putOrder(new OrderInfo("O9"));
        BroadOrderManager.getInstance().getCache().setOrder(new BroadOrder("O9", System.currentTimeMillis() + 60_000));

        enterForeground();

        assertFalse(BroadOrderManager.getInstance().isStriving());
        // No strive result is posted in this case; the strive just stops and the serving page
        // reopens.
        assertNull(BroadOrderManager.getInstance().getCache().getStriveResult());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("kfdriver://serving/order?oid=O9", opened.getDataString());
    }

    @Test
    public void servingPageOnTopIsNotReopenedAndTheStriveGoesOn() {
        ServingService.getInstance().getOrderStore().putOrder(new OrderInfo("O9"));
        BroadOrderManager.getInstance().getCache().setOrder(new BroadOrder("O9", System.currentTimeMillis() + 60_000));

        // The serving page for O9 is the activity that brings the app forward, so it is on top
        // when recovery runs.
        Robolectric.buildActivity(FragmentActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("kfdriver://serving/order?oid=O9"))).setup();
        // Idling the full 1000 ms in one step lets the recovery decision run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertTrue(BroadOrderManager.getInstance().isStriving());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The strive page still opens for O9, but the serving page is not started again.
        assertEquals("kfdriver://broadorder/strive?oid=O9", opened.getDataString());
    }

    /**
     * Starts a plain activity to bring the app forward, checks at 999 ms that the strive is still
     * on, then idles the last millisecond so the 1000 ms decision runs.
     */
    private static void enterForeground() {
        Robolectric.buildActivity(Activity.class).create().start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(BroadOrderManager.getInstance().isStriving());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    }
}

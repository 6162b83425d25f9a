/*
 * Checks that AssistantWindowController reports a pair of state and activity type on each change,
 * driven by the online state, by the window shown through AssistantWindowProxy, and by the
 * lifecycle of a serving page. The listener stores each pair in order and the assertions read the
 * newest one. OnlineStateApi and AssistantWindowProxy are shared singletons, so the After hook
 * puts both back to offline and reset.
 */
package com.didi.sdk.business.core.assistantwindow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.didi.sdk.business.core.assistantwindow.AssistantWindowController.StateListener.State;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowProxy;
import com.didi.sdk.business.core.assistantwindow.view.AssistantWindow;
import com.didi.sdk.business.core.carstatus.api.OnlineStateApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssistantWindowControllerTest {
    /**
     * Each report is kept as a two-element array of state and activity type, in the order they
     * arrive.
     */
    private final List<int[]> reports = new ArrayList<>();

    @After
    public void goOffline() {
        OnlineStateApi.getInstance().setOnline(false);
        AssistantWindowProxy.getInstance().reset();
    }

    @Test
    public void reportsOnlineStateServingPagesAndTheWindowsActivityType() {
        new AssistantWindowController((state, type) -> reports.add(new int[]{state, type}));
        // The constructor reports at once: inactive, with type -1 because no activity holds the
        // window yet.
        assertArrayEquals(new int[]{State.STATE_INACTIVE, -1}, last());

        OnlineStateApi.getInstance().setOnline(true);
        assertArrayEquals(new int[]{State.STATE_ACTIVE, -1}, last());

        // The window shows through the service and sits over the serving page, reporting its type.
        AssistantWindowProxy.getInstance().show();
        assertTrue(AssistantWindowProxy.getInstance().isShowing());
        Intent servingPage = new Intent(Intent.ACTION_VIEW, Uri.parse("kfdriver://serving/order?oid=7"));
        // create() alone already moves the state to STATE_ORDER; the activity type is reported
        // only once the page starts.
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class, servingPage).create();
        assertEquals(State.STATE_ORDER, last()[0]);
        page.start();
        assertArrayEquals(new int[]{State.STATE_ORDER, AssistantWindow.ACTIVITY_TYPE_SERVING}, last());
        // Once the page has started, the window's view, with its title, sits inside the page's
        // view tree.
        assertNotNull(page.get().findViewById(R.id.tv_title));

        page.stop().destroy();
        // Closing the serving page drops back to STATE_ACTIVE, and going offline to
        // STATE_INACTIVE.
        assertEquals(State.STATE_ACTIVE, last()[0]);
        OnlineStateApi.getInstance().setOnline(false);
        assertEquals(State.STATE_INACTIVE, last()[0]);
    }

    /**
     * Returns the newest report; it throws if nothing has been reported yet.
     */
    private int[] last() {
        return reports.get(reports.size() - 1);
    }
}

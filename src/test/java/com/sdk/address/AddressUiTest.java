/*
 * Covers EnterVisibleHelper and StatusBarUtil on a Robolectric activity. The helper reports a view
 * once it has stayed 600 ms on a focused screen, and not at all if it leaves sooner; tests drive
 * time by idling the main looper for set spans. StatusBarUtil is checked for system UI flags,
 * status bar colour and a height read when the cache is zero.
 */
package com.sdk.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sdk.address.report.EnterVisibleHelper;
import com.sdk.address.util.StatusBarUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AddressUiTest {

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Puts a new tracked view on a focused screen and returns what its listener receives. */
    private static List<Boolean> showTrackedView(ActivityController<Activity> controller, View view) {
        List<Boolean> calls = new ArrayList<>();
        // The listener is attached before the view is shown and the window focused, so the helper
        // sees the view's whole path onto the screen.
        new EnterVisibleHelper(view).setOnVisibleChangedListener(calls::add);
        controller.get().setContentView(view, new ViewGroup.LayoutParams(100, 100));
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return calls;
    }

    @Test
    public void visibleIsReportedOnceAfter600msOnScreen() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<Boolean> calls = showTrackedView(controller, new View(controller.get()));

        // 590 ms is 10 ms short of the 600 ms threshold, so nothing is reported yet. The next 10
        // ms reaches it, and exactly one true arrives.
        idleFor(590);
        assertEquals(Collections.emptyList(), calls);
        idleFor(10);
        assertEquals(Collections.singletonList(true), calls);
    }

    @Test
    public void viewThatLeavesSoonerIsNotReported() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        View view = new View(controller.get());
        List<Boolean> calls = showTrackedView(controller, view);

        idleFor(300);
        ((ViewGroup) view.getParent()).removeView(view);
        idleFor(1000);
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void statusBarIconsFollowTheModeAndHeightComesFromTheSystem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();
        View decor = window.getDecorView();

        StatusBarUtil.setLightStatusBar(activity);
        int flags = decor.getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());

        // Passing true clears the light-icon flag that the previous call set.
        StatusBarUtil.setLightStatusBarMode(activity, true);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        StatusBarUtil.setWhiteStatusBar(activity);
        assertEquals(Color.WHITE, window.getStatusBarColor());
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // Zeroing the cache forces a fresh read; 24 is the height the test expects from the
        // Robolectric environment.
        StatusBarUtil.cachedStatusBarHeight = 0;
        assertEquals(24, StatusBarUtil.getStatusBarHeight(activity));
    }
}

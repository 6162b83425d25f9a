/*
 * Checks AppUtil and ContextSupplier against the top activity. A custom ActivityManager shadow
 * records moveTaskToFront calls in static fields. The first test sets this process's importance
 * through the shadow and expects the task to be moved only when the process is not in the
 * foreground. The second test expects the supplier to give the resumed activity, and the
 * application once that activity is destroyed.
 */
package com.didi.sdk.foundation.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppUtilTest.RecordingActivityManager.class)
public class AppUtilTest {

    /** Records the task the app asks the system to bring to the front. */
    @Implements(ActivityManager.class)
    public static class RecordingActivityManager extends ShadowActivityManager {
        /**
         * -1 means no move was recorded. The fields are static so the test can read what the
         * shadow instance stored.
         */
        static int movedTaskId = -1;
        static int movedFlags;

        /**
         * Replaces the framework call, so no real task switch happens and only the arguments are
         * kept.
         */
        @Implementation
        protected void moveTaskToFront(int taskId, int flags) {
            movedTaskId = taskId;
            movedFlags = flags;
        }
    }

    @Test
    public void bringsTheTopActivityTaskToFrontOnlyFromTheBackground() {
        // Static fields keep their values between tests in the same JVM, so the marker is reset
        // first.
        RecordingActivityManager.movedTaskId = -1;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // In the foreground, bringAppForegroundIfNot has to leave the task where it is.
        setImportance(am, app, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);

        AppUtil.bringAppForegroundIfNot();
        assertEquals(-1, RecordingActivityManager.movedTaskId);

        // Cached importance counts as background, so the next call has to move the activity's task
        // to the front.
        setImportance(am, app, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        AppUtil.bringAppForegroundIfNot();
        assertEquals(activity.getTaskId(), RecordingActivityManager.movedTaskId);
        // The move is made with MOVE_TASK_WITH_HOME as its flags.
        assertEquals(ActivityManager.MOVE_TASK_WITH_HOME, RecordingActivityManager.movedFlags);
    }

    @Test
    public void contextSupplierGivesTheTopActivityThenTheAppContext() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertSame(controller.get(), ContextSupplier.INSTANCE.invoke());
        // Once the activity is destroyed there is no top activity, so the supplier falls back to
        // the application context.
        controller.pause().stop().destroy();
        assertSame(RuntimeEnvironment.getApplication(), ContextSupplier.INSTANCE.invoke());
    }

    /**
     * Replaces the shadow's process list with one entry for this package, carrying the given
     * importance, which AppUtil is expected to read.
     */
    private static void setImportance(ActivityManager am, Context app, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = app.getPackageName();
        info.importance = importance;
        shadowOf(am).setProcesses(Collections.singletonList(info));
    }
}

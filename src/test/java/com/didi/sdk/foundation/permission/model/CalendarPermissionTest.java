/*
 * Checks how the calendar permission handles a grant and a denial in a started FragmentActivity. A
 * grant reaches the callback with the first permission string and is tracked under "Omega". A
 * denial shows a dialog: its positive button opens this app's details page in settings, and its
 * negative button reports the denial to the callback. The callback records outcomes in a list that
 * each test reads by index.
 */
package com.didi.sdk.foundation.permission.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.PermissionServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarPermissionTest {

    /**
     * Filled by the callback below; JUnit builds a new test instance for each method, so index 0
     * is the first outcome of the running test.
     */
    private final List<String> outcomes = new ArrayList<>();
    private final PermissionServiceProvider.RequestCallback callback = new PermissionServiceProvider.RequestCallback() {
        @Override
        public void onPermissionGranted(PermissionServiceProvider.Permission permission) {
            // Records only the first entry of the permission's string array.
            outcomes.add("granted " + permission.getString()[0]);
        }

        @Override
        public void onPermissionDenied(PermissionServiceProvider.Permission permission) {
            outcomes.add("denied");
        }
    };

    @Test
    public void grantIsTrackedAndReachesTheCallback() {
        // setup takes the activity through create, start and resume before the handler is called.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarPermission checker = CalendarPermission.get();
        PermissionServiceProvider.Permission permission = checker.getDefault();
        // The default permission carries the description "Calendar".
        assertEquals("Calendar", permission.getDesc());

        checker.handlePermissionGranted(activity, callback, permission);

        // The first permission string is WRITE_CALENDAR.
        assertEquals("granted android.permission.WRITE_CALENDAR", outcomes.get(0));
        assertTrue(ShadowLog.getLogsForTag("Omega").get(0).msg.startsWith("permission_granted"));
    }

    @Test
    public void denialShowsTheDialogWhoseButtonsOpenSettingsOrDeny() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarPermission checker = CalendarPermission.get();

        checker.handlePermissionDenied(activity, callback, checker.getDefault());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The denial dialog's title asks for calendar access.
        assertEquals("Allow calendar access", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The data URI names this app's package, so settings opens on this app's own details page.
        assertEquals("package:" + activity.getPackageName(), intent.getData().toString());
        assertTrue(ShadowLog.getLogsForTag("Omega").get(0).msg.startsWith("permission_denied"));

        // A second denial shows a fresh dialog, used here for the negative path.
        checker.handlePermissionDenied(activity, callback, checker.getDefault());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button reports the denial to the callback.
        assertEquals("denied", outcomes.get(0));
    }
}

/*
 * Walks the upgrade notifier through one download. It first shows a progress notification on the
 * Upgrade channel, which is then removed. An install notification on its own channel follows, and
 * its tap intent opens the APK through a content URI. Notify params live in a static field the
 * notifier reads from, so teardown resets it to null and later tests do not inherit it.
 */
package com.didichuxing.upgrade.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.didichuxing.upgrade.config.UpgradeNotifyConfig;

import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeNotifierTest {

    @After
    public void clearParams() {
        UpgradeNotifyConfig.notifyParams = null;
    }

    @Test
    public void progressThenCompletedNotificationOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notifier builds its notifications from these params: icon, then three texts.
        UpgradeNotifyConfig.notifyParams = new UpgradeNotifyConfig.NotifyParams(
                android.R.drawable.stat_sys_download, "Upgrading", "New version", "Downloading");

        UpgradeNotifier notifier = UpgradeNotifier.getInstance();
        notifier.showDownloadNotification(app);
        notifier.updateProgress(app, 40);
        // The progress notification is posted under id 132 and carries the value 40 passed in.
        Notification progress = shadowOf(manager).getNotification(132);
        assertEquals("Upgrade", progress.getChannelId());
        assertEquals(40, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        // The channel is created with its display name when the notification is first shown.
        assertEquals("App upgrade", manager.getNotificationChannel("Upgrade").getName().toString());

        // The install notification needs a real file, placed in the files dir that the URI below
        // maps to upgrade_files.
        File apk = new File(app.getFilesDir(), "driver.apk");
        assertTrue(apk.createNewFile());
        notifier.removeNotification(app);
        notifier.showInstallNotification(app, apk.getPath());

        // removeNotification cancelled the progress notification, so only id 133 remains.
        assertEquals(null, shadowOf(manager).getNotification(132));
        Notification done = shadowOf(manager).getNotification(133);
        assertEquals("Upgrade_Install", done.getChannelId());
        assertTrue(done.extras.getCharSequence(Notification.EXTRA_TITLE).toString().endsWith(" download completed"));
        assertEquals("Tap to install", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent install = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.peltelin.driver.mas.upgrade.fileProvider/upgrade_files/driver.apk",
                install.getData().toString());
    }
}

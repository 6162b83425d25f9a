/*
 * Shows the upgrade SDK's status-bar notifications: an ongoing download-progress entry and a
 * tap-to-install entry for a downloaded APK. One lazily created instance caches the
 * NotificationManager, the progress channel, the builder and the last notification.
 * showDownloadNotification should run first, because it sets the title, icon and text that
 * updateProgress reuses while changing only the bar and the percent. The install entry uses its
 * own id and channel and is not touched by removeNotification. The show and update methods return
 * early when the static notify parameters or the context are null.
 */
package com.didichuxing.upgrade.notification;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.didichuxing.upgrade.R;
import com.didichuxing.upgrade.util.AppInfo;
import com.didichuxing.upgrade.util.UpgradeLog;
import com.didichuxing.upgrade.config.UpgradeNotifyConfig;
import com.peltelin.driver.util.SystemServiceHelper;

import java.io.File;

public class UpgradeNotifier {

    private static final String LOG_TAG = "UpgradeSDK_Notify";
    private static final String CHANNEL_ID = "Upgrade";
    private static final String INSTALL_CHANNEL_ID = "Upgrade_Install";
    /**
     * The progress and install entries use different ids, so showing the install entry does not
     * replace the progress bar, and the two can be cancelled separately.
     */
    private static final int PROGRESS_NOTIFY_ID = 132;
    private static final int INSTALL_NOTIFY_ID = 133;

    private static volatile UpgradeNotifier instance;
    private NotificationManager notificationManager;
    private NotificationChannel channel;
    /**
     * Shared builder: showDownloadNotification sets every field on it, and updateProgress changes
     * only the progress fields, so the earlier title and icon carry over.
     */
    private NotificationCompat.Builder builder;
    private Notification notification;

    private UpgradeNotifier() {
    }

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static UpgradeNotifier getInstance() {
        if (null == instance) {
            synchronized (UpgradeNotifier.class) {
                if (instance == null) {
                    instance = new UpgradeNotifier();
                }
            }
        }
        return instance;
    }

    public void showDownloadNotification(Context context) {
        UpgradeNotifyConfig.NotifyParams notifyParams = UpgradeNotifyConfig.notifyParams;
        if (notifyParams == null || context == null) {
            UpgradeLog.log(LOG_TAG, "notify parameters is null.");
            return;
        }

        // The manager is looked up once and cached; if the lookup gives null, nothing is shown.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) SystemServiceHelper.getSystemService(context, Context.NOTIFICATION_SERVICE);
        }
        if (notificationManager == null) {
            return;
        }

        String channelName = context.getString(R.string.notify_channel);
        // Notification channels exist from Android 8.0; here the channel is built again on every
        // call, with lights, vibration and sound off so the progress entry stays quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        // The builder is created with channelName as its channel id, but setChannelId(CHANNEL_ID)
        // below replaces that before build.
        if (null == builder) {
            builder = new NotificationCompat.Builder(context, channelName);
        }

        // Starts the bar at 0 of 100 with "0%"; ongoing keeps the user from swiping it away, and
        // setDefaults(0) asks for no default sound, vibration or lights.
        notification = builder
                .setOngoing(true)
                .setSmallIcon(notifyParams.getSmallIcon())
                .setOngoing(true)
                .setProgress(100, 0, false)
                .setTicker(notifyParams.getTicker())
                .setContentTitle(notifyParams.getTitle())
                .setContentInfo("0%")
                .setContentText(notifyParams.getContentText())
                .setAutoCancel(false)
                .setChannelId(CHANNEL_ID)
                .setDefaults(0)
                .build();

        notificationManager.notify(PROGRESS_NOTIFY_ID, notification);
    }

    /**
     * percent goes straight into setProgress with a maximum of 100 and is shown as, for example,
     * "45%"; the value is not clamped.
     */
    public void updateProgress(Context context, int percent) {
        if (UpgradeNotifyConfig.notifyParams == null || context == null) {
            UpgradeLog.log(LOG_TAG, "notify parameters or context is null.");
            return;
        }

        if (null == notificationManager) {
            notificationManager = (NotificationManager) SystemServiceHelper.getSystemService(context, Context.NOTIFICATION_SERVICE);
        }

        String channelName = context.getString(R.string.notify_channel);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Unlike showDownloadNotification, this creates the channel only when none is cached,
            // so repeated updates don't register it again.
            if (null == channel) {
                channel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }
        }

        // If showDownloadNotification never ran, this new builder has only the progress fields set
        // below, with no title or icon.
        if (null == builder) {
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        }

        try {
            notification = builder
                    .setProgress(100, percent, false)
                    .setContentInfo(percent + "%")
                    .setDefaults(0)
                    .build();
            notificationManager.notify(PROGRESS_NOTIFY_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels only the progress entry. A context is needed only while no manager is cached, and
     * the log line is written even if nothing was cancelled.
     */
    public void removeNotification(Context context) {
        if (null == notificationManager && null != context) {
            notificationManager = (NotificationManager) SystemServiceHelper.getSystemService(context, Context.NOTIFICATION_SERVICE);
        }

        if (null != notificationManager) {
            notificationManager.cancel(PROGRESS_NOTIFY_ID);
        }
        UpgradeLog.log(LOG_TAG, "remove notification");
    }

    public void showInstallNotification(Context mContext, String apkPath) {
        UpgradeNotifyConfig.NotifyParams notifyParams = UpgradeNotifyConfig.notifyParams;
        if (notifyParams == null || mContext == null) {
            UpgradeLog.log(LOG_TAG, "notify parameters is null.");
            return;
        }

        if (null == notificationManager) {
            notificationManager = (NotificationManager) SystemServiceHelper.getSystemService(mContext, Context.NOTIFICATION_SERVICE);
        }
        if (notificationManager == null) {
            return;
        }

        String channelName = mContext.getString(R.string.notify_channel);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A separate channel id keeps install alerts apart from the quiet progress channel;
            // this channel has no light, vibration or sound overrides.
            NotificationChannel channel = new NotificationChannel(INSTALL_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, channelName);

        File file = new File(apkPath);
        Uri uri = Uri.fromFile(file);

        Intent intent = new Intent(Intent.ACTION_VIEW);    // 设置跳转的程序
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                // The authority is the package name from AppInfo plus a fixed suffix, and it must
                // match a declared FileProvider. If it doesn't, getUriForFile throws, the
                // exception is caught, and the intent is left without data.
                Uri contentUri = FileProvider.getUriForFile(mContext,
                        AppInfo.getPackageName() + ".mas.upgrade.fileProvider",
                        file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // 兼容8.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8.0, installing needs the install-unknown-apps permission; if
                    // it is missing, a request with code 6666 is made. mContext is cast to
                    // Activity for this call, and any exception here, including a failed cast, is
                    // caught below.
                    boolean hasInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        ActivityCompat.requestPermissions(
                                (Activity) mContext,
                                new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                                6666);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        PendingIntent pendingIntent = null;
        // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is passed;
        // older versions get no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(mContext, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(mContext, 0,
                    intent, 0);
        }
        // The title is the app label followed by the download-completed string; if the label
        // lookup fails, the title is just that string.
        String tickerText = mContext.getString(R.string.download_completed);
        tickerText = getAppName(mContext) + tickerText;
        // Auto-cancel removes the entry when tapped. Max priority and setDefaults(-1), which is
        // DEFAULT_ALL, ask for sound, vibration and lights, unlike the quiet progress entry.
        mBuilder.setContentTitle(tickerText)
                .setTicker(tickerText)
                .setSmallIcon(notifyParams.getSmallIcon())
                .setContentText(mContext.getString(R.string.click_to_install))
                .setAutoCancel(true)
                .setChannelId(INSTALL_CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setDefaults(-1);
        // The large icon is best-effort: a null bitmap, or any error while setting it, leaves the
        // notification without one.
        Bitmap appIcon = getAppIcon(mContext);
        if (null != appIcon) {
            try {
                mBuilder.setLargeIcon(appIcon);
            } catch (Throwable ignore) {
            }
        }
        notificationManager.notify(INSTALL_NOTIFY_ID, mBuilder.build());
    }

    /**
     * Reads the label of the package reported by AppInfo, not the context's own package. Any
     * error, including a label that is not a String, gives an empty string.
     */
    private String getAppName(Context mContext) {
        PackageManager packageManager = mContext.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(AppInfo.getPackageName(), 0);
            return (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null for a null context, or when the icon can't be loaded or turned into a bitmap.
     */
    private Bitmap getAppIcon(Context mContext) {
        if (mContext == null) {
            return null;
        }

        Bitmap bitAppIcon = null;
        PackageManager packageManager = mContext.getPackageManager();
        try {
            bitAppIcon = drawableToBitmap(packageManager.getApplicationIcon(AppInfo.getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitAppIcon;
    }

    /**
     * Draws the drawable into a new bitmap of its intrinsic size. It uses ARGB_8888 when the
     * drawable may have transparency and the smaller RGB_565 when it is opaque; a 96×96 opaque
     * icon takes 2 bytes per pixel. A drawable with no intrinsic size reports -1, which makes
     * createBitmap throw, and getAppIcon catches that.
     */
    private Bitmap drawableToBitmap(Drawable drawable)
    {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Without setBounds the drawable may keep empty bounds and draw nothing onto the canvas.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}

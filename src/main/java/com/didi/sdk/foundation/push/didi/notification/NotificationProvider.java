/*
 * Declares a service interface, marked @Serving, that supplies Android Notification objects in
 * three variants: standard, high priority and silent. It also defines int type codes and a marker
 * annotation whose source retention keeps it out of class files.
 */
package com.didi.sdk.foundation.push.didi.notification;

import android.app.Notification;

import com.didichuxing.foundation.service.annotation.Serving;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Serving
public interface NotificationProvider {
    int TYPE_DEFAULT = 0;

    int TYPE_PRIMARY = 1;

    int TYPE_UNKNOWN = -1;
     /**
     * Notification type
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface NotificationType {
    }

    Notification createNotification();

    Notification createHighPriorityNotification();

    Notification createSilentNotification();

}

/*
 * Declares the assistant window contract that AssistantWindowProxy resolves with Common.load: an
 * enabled check, activity start and stop listeners, show, hide and dismiss controls, and state
 * queries.
 */
package com.didi.sdk.business.core.assistantwindow.api;

import android.app.Activity;

import com.didichuxing.foundation.service.annotation.Serving;

@Serving
public interface AssistantWindowService {
    boolean isEnabled();

    void addActivityListener(ActivityListener callback);
    void removeActivityListener(ActivityListener callback);
    void setActivityListener(ActivityListener callback);

    void reset();

    boolean canShow();

    void show();

    void dismiss();

    void hide();

    boolean isShowing();

    boolean isArmed();

    void removeWindowCallback(AssistantWindowCallbacks.WindowCallback windowCallback);

    /**
     * Callback that receives the Activity whenever an activity start or stop is reported to it.
     */
    interface ActivityListener {
        void onActivityStarted(Activity activity);
        void onActivityStopped(Activity activity);
    }
}

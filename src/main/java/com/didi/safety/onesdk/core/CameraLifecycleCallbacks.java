/*
 * Watches the lifecycle of the single activity given at construction and drives the SdkFlow camera
 * from it: pause on pause, close on destroy, and resume on resume when cameraGuard is active. When
 * a remote toggle supplies a positive waitTime and the camera still reports ready on resume, a
 * loading dialog is shown and a CameraWaitTask polls on a Timer. The loading field is shared with
 * that task, which clears it once the wait ends.
 */
package com.didi.safety.onesdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.safety.onesdk.R;
import com.didichuxing.apollo.sdk.ApolloConfig;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;
import com.didichuxing.dfbasesdk.utils.DiSafetyLoading;

import java.util.Timer;

class CameraLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final SdkFlow flow;
    final Activity activity;
    /**
     * Non-null only while a camera wait is running; CameraWaitTask and onActivityDestroyed dismiss
     * it and set it back to null.
     */
    DiSafetyLoading loading = null;

    CameraLifecycleCallbacks(SdkFlow flow, Activity activity) {
        this.flow = flow;
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Callbacks for every other activity of the Application are ignored.
        if (activity == this.activity) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // A started wait skips resuming here; otherwise the camera resumes only if
                // cameraGuard exists and is active.
                if (!this.waitForCameraOpen(activity)) {
                    if (this.flow.cameraGuard != null && this.flow.cameraGuard.isActive()) {
                        this.flow.resumeCamera();
                    }

                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == this.activity) {
            // While a wait is running, a pause leaves the camera as it is.
            if (this.loading != null) {
                return;
            }

            this.flow.pauseCamera();
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            this.flow.closeCamera();
            // Dismissing here keeps the dialog from outliving the activity; a later timer tick
            // then reads loading as null and skips it.
            if (this.loading != null) {
                this.loading.dismiss();
                this.loading = null;
            }
        }

    }

    /**
     * Returns true only when the toggle is allowed, waitTime parses to a positive int, and the
     * camera is non-null and ready; any other case returns false and the caller falls back to the
     * normal resume.
     */
    private boolean waitForCameraOpen(Activity activity) {
        ApolloToggle toggleCloseCamera = ApolloSdk.getToggle("OneSDK_CloseCameraSwitch", false);
        ApolloConfig config;
        String configStr = toggleCloseCamera != null && toggleCloseCamera.isAllow() && (config = toggleCloseCamera.getConfig()) != null ? config.getValue("waitTime", "") : null;
        if (TextUtils.isEmpty(configStr)) {
            return false;
        } else {
            int configTime = 0;

            try {
                configTime = Integer.parseInt(configStr);
            } catch (Throwable e) {
                // an unparsable value leaves configTime at 0
            }

            if (configTime <= 0) {
                return false;
            } else if (this.flow.camera != null && this.flow.camera.isCameraReady()) {
                this.loading = (new DiSafetyLoading(activity.getApplicationContext())).setIcon(R.drawable.safety_onesdk_loading).setMessage(SdkContext.getString(R.string.safety_onesdk_camera_is_openning));
                this.loading.show();
                long startTime = System.currentTimeMillis();
                Timer timer = new Timer();
                // The first check runs after 500 ms, then every 500 ms; with waitTime "3" the
                // limit is 3 * 1000L = 3000 ms, and the long multiply keeps large values from
                // overflowing int.
                timer.schedule(new CameraWaitTask(this, startTime, configTime * 1000L, timer, activity), 500L, 500L);
                return true;
            } else {
                return false;
            }
        }
    }
}

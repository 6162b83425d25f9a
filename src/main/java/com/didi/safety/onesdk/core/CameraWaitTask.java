/*
 * Polls on a Timer thread while a camera wait is running. If the camera is still ready once the
 * time limit has passed, it cancels the timer, shows a failure toast, reports an error to
 * errorCallback and dismisses the loading dialog. If the camera is null or no longer ready, it
 * ends the wait quietly.
 */
package com.didi.safety.onesdk.core;

import android.app.Activity;

import com.didi.safety.onesdk.R;
import com.didi.sdk.util.ToastHelper;
import com.didichuxing.dfbasesdk.utils.DiSafetyLoading;

import java.util.Timer;
import java.util.TimerTask;

class CameraWaitTask extends TimerTask {
    final CameraLifecycleCallbacks parent;
    final long startTime;
    final long timeLimit;
    final Timer timer;
    final Activity activity;

    CameraWaitTask(CameraLifecycleCallbacks parent, long startTime, long timeLimit, Timer timer, Activity activity) {
        this.parent = parent;
        this.startTime = startTime;
        this.timeLimit = timeLimit;
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.parent.flow.camera != null && this.parent.flow.camera.isCameraReady()) {
            // With a 3000 ms limit, ticks at about 500 to 2500 ms do nothing; the tick at 3000 ms
            // or later ends the wait as a failure.
            if (System.currentTimeMillis() - this.startTime >= this.timeLimit) {
                this.timer.cancel();
                ToastHelper.show(this.activity.getApplicationContext(), SdkContext.getString(R.string.safety_onesdk_camera_open_fail));
                if (this.parent.flow.errorCallback != null) {
                    this.parent.flow.errorCallback.onError(new Exception("close camera blocked, timeLimit=" + this.timeLimit));
                }

                // One read of the field, which the main thread may clear at any time
                DiSafetyLoading loading = this.parent.loading;
                if (loading != null) {
                    loading.dismiss();
                    this.parent.loading = null;
                }
            }
        } else {
            // The camera being gone or no longer ready ends the wait without an error or toast.
            this.timer.cancel();
            DiSafetyLoading loading = this.parent.loading;
            if (loading != null) {
                loading.dismiss();
                this.parent.loading = null;
            }
        }

    }
}

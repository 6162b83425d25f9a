package com.didi.safety.onesdk.core;

import android.hardware.Camera;

/**
 * The device camera the flow records with: open until closed, its preview paused and resumed with
 * the activity.
 */
@SuppressWarnings("deprecation")
class SdkCamera {
    private Camera camera;
    private boolean previewing;

    /**
     * Preview starts as soon as the camera is open; when Camera.open() gives null, every later
     * call does nothing.
     */
    void open() {
        camera = Camera.open();
        resume();
    }

    boolean isCameraReady() {
        return camera != null;
    }

    boolean isPreviewing() {
        return previewing;
    }

    void pause() {
        // The previewing flag keeps stop and start from being called twice in a row.
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    void resume() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    void close() {
        if (camera != null) {
            // Preview is stopped before release, and a second close does nothing because camera is
            // null by then.
            pause();
            camera.release();
            camera = null;
        }
    }
}

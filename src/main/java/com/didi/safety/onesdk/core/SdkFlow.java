package com.didi.safety.onesdk.core;

import android.app.Activity;

import com.didi.map.sdk.assistant.MainThreadUtils;
import com.didi.safety.onesdk.SdkStep;
import com.didi.safety.onesdk.callback.OneSdkCallback;
import com.didi.safety.onesdk.util.SdkLogger;
import com.didichuxing.alphaonesdk.ModelLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * The liveness flow: it opens the camera for one activity and guards it through that activity's
 * lifecycle, loads the algorithm model and then records. Model results go to the result callback,
 * a blocked camera to the error callback.
 */
public class SdkFlow {
    /**
     * The flow last started; start sets it and closeCamera clears it.
     */
    static SdkFlow instance;

    final String trackKey;
    final CameraGuard cameraGuard = new CameraGuard();
    SdkCamera camera;
    ErrorCallback errorCallback;

    private final File modelDir;
    private final OneSdkCallback resultCallback;
    private final ModelLoader modelLoader = new ModelLoader();
    /**
     * Volatile, so a step set on one thread is seen by getStep on another.
     */
    private volatile SdkStep step;

    public interface ErrorCallback {
        void onError(Exception e);
    }

    /**
     * modelDir holds one model file a model type, named model_<type>.bin.
     */
    public SdkFlow(String trackKey, File modelDir, OneSdkCallback resultCallback, ErrorCallback errorCallback) {
        this.trackKey = trackKey;
        this.modelDir = modelDir;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Opens the camera for the activity, then loads the model of modelType on the main thread;
     * recording of recordType starts once it has loaded.
     */
    public void start(Activity activity, int modelType, int recordType) {
        instance = this;
        camera = new SdkCamera();
        camera.open();
        cameraGuard.watch(activity.getApplication(), new CameraLifecycleCallbacks(this, activity));
        // The step is LOAD_MODEL before the task is posted, so the task never starts under an
        // older step.
        setStep(SdkStep.LOAD_MODEL);
        // The model load runs later on the main thread; its failures are reported by
        // ModelLoadTask, not thrown from here.
        MainThreadUtils.post(new ModelLoadTask(this, modelType, recordType));
    }

    public SdkStep getStep() {
        return step;
    }

    void loadModel(int modelType, ModelLoader.ModelLoadListener listener) {
        // Example: modelType 3 reads modelDir/model_3.bin.
        modelLoader.load(new File(modelDir, "model_" + modelType + ".bin"), listener);
    }

    void reportResult(boolean success, int modelType, int code, String msg) {
        try {
            // Example: {"success":false,"modelType":3,"code":0,"msg":"initAlgo:..."}.
            resultCallback.onResult(new JSONObject().put("success", success).put("modelType", modelType)
                    .put("code", code).put("msg", msg));
        } catch (JSONException e) {
            // JSONException is checked; these fixed keys do not raise it, so it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    void startRecord(int recordType) {
        SdkLogger.info("OneSDK", "record type " + recordType);
        setStep(SdkStep.RECORD);
    }

    void setStep(SdkStep step) {
        this.step = step;
        SdkLogger.info("OneSDK", "step " + step);
    }

    RecordLogger getLogger(int recordType) {
        // Example: trackKey "live" and recordType 2 give the tag "live-2".
        return new RecordLogger(trackKey + "-" + recordType);
    }

    void resumeCamera() {
        // Throws if start has not run, since camera is set only there.
        camera.resume();
    }

    void pauseCamera() {
        camera.pause();
    }

    /**
     * Closes the camera and ends the flow's hold on it: the activity is no longer watched.
     */
    void closeCamera() {
        // The camera is released first, then the guard stops watching the activity, then instance
        // is cleared.
        camera.close();
        cameraGuard.release();
        instance = null;
    }
}

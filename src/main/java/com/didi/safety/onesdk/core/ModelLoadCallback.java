/*
 * Handles the result of a model load started by ModelLoadTask. It first reports the status through
 * SdkFlow.reportResult, then moves the flow on. On success it starts recording with the task's
 * recordType, or sets CAMERA_ERROR when no SdkFlow instance exists or video is disabled. On
 * failure it may log and track the error, then always sets the ERROR step.
 */
package com.didi.safety.onesdk.core;

import com.didi.safety.onesdk.SdkStep;
import com.didi.safety.onesdk.business.ApolloHolder;
import com.didi.safety.onesdk.util.SdkLogger;
import com.didi.safety.onesdk.util.TrackHelper;
import com.didichuxing.alphaonesdk.ModelLoader;
import com.didichuxing.alphaonesdk.ModelLoader.ModelLoadListener;

class ModelLoadCallback implements ModelLoadListener {
    final ModelLoadTask parent;

    ModelLoadCallback(ModelLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public void onModelLoaded(int status, String msg) {
        SdkLogger.info("OneSDK", "模型加载 code : " + status + "  msg : " + msg);
        this.parent.flow.reportResult(status == ModelLoader.STATUS_LOADED, this.parent.modelType, status, msg);
        // STATUS_LOADED is the only status treated as success, both here and in the reportResult flag
        // above.
        if (status == ModelLoader.STATUS_LOADED) {
            if (SdkFlow.instance != null && SdkContext.isVideoEnabled()) {
                this.parent.flow.startRecord(this.parent.recordType);
            } else {
                this.parent.flow.setStep(SdkStep.CAMERA_ERROR);
            }
        } else {
            // Logging and tracking need both a request and its bizType; without them only the
            // ERROR step is set.
            if (SdkContext.getRequest() != null && SdkContext.getRequest().bizType != null) {
                if (ApolloHolder.isLogEnabled()) {
                    // The formatted error goes to the logger chosen by the task's recordType, and
                    // only when ApolloHolder enables logging.
                    String err = TrackHelper.formatError(this.parent.flow.trackKey, status, msg);
                    this.parent.flow.getLogger(this.parent.recordType).write(err);
                }

                if (ApolloHolder.isBizEnabled(SdkContext.getRequest().bizType.toString())) {
                    TrackHelper.track(this.parent.flow.trackKey, SdkContext.getRequest().bizType);
                }
            }

            this.parent.flow.setStep(SdkStep.ERROR);
        }

    }
}

/*
 * Loads the model of modelType through SdkFlow, handing it a ModelLoadCallback that reads
 * modelType and recordType back from this task.
 */
package com.didi.safety.onesdk.core;

import com.didi.safety.onesdk.SdkStep;

class ModelLoadTask implements Runnable {
    final SdkFlow flow;
    final int modelType;
    final int recordType;

    ModelLoadTask(SdkFlow flow, int modelType, int recordType) {
        this.flow = flow;
        this.modelType = modelType;
        this.recordType = recordType;
    }

    @Override
    public void run() {
        try {
            this.flow.loadModel(modelType, new ModelLoadCallback(this));
        } catch (Throwable e) {
            this.flow.reportResult(false, modelType, 0, "initAlgo:" + e);
            this.flow.setStep(SdkStep.ERROR);
        }

    }
}

package com.didi.safety.onesdk;

/**
 * The steps of the liveness flow: the model loads, then recording runs; a failure ends in ERROR, a
 * camera that cannot record in CAMERA_ERROR.
 */
public enum SdkStep {
    LOAD_MODEL,
    RECORD,
    ERROR,
    /**
     * Also set after a successful model load when recording cannot start.
     */
    CAMERA_ERROR
}

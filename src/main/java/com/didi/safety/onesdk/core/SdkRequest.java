package com.didi.safety.onesdk.core;

/**
 * What the host asks the liveness flow for: its business type and whether video is recorded.
 */
public class SdkRequest {
    /**
     * Boxed, so bizType may be null when the host gives no type.
     */
    public final Integer bizType;
    public final boolean videoEnabled;

    public SdkRequest(Integer bizType, boolean videoEnabled) {
        this.bizType = bizType;
        this.videoEnabled = videoEnabled;
    }
}

package com.didi.sdk.foundation.protobuf;

/**
 * Which app a request or a location comes from.
 */
public enum SourceType {
    /**
     * The only value, so every use names this app.
     */
    SourceTypeHonghu
}

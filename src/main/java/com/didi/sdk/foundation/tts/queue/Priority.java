package com.didi.sdk.foundation.tts.queue;

/**
 * How urgent a speech request is; INVALID requests are not spoken.
 */
public enum Priority {
    /**
     * TtsEngine refuses INVALID and does not order the other values.
     */
    MANUAL, PUSH_MSG, NAVI, ORDER, PUSH_MSG_HP, INVALID
}

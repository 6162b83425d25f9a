package com.didi.safety.onesdk.core;

import android.util.Log;

/**
 * The log of one recording, through android.util.Log under the recording's name.
 */
class RecordLogger {
    private final String name;

    /**
     * The name is used as the log tag exactly as given.
     */
    RecordLogger(String name) {
        this.name = name;
    }

    void write(String line) {
        Log.i(name, line);
    }
}

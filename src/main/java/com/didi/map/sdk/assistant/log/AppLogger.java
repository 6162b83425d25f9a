package com.didi.map.sdk.assistant.log;

import android.util.Log;

/**
 * The assistant's logger: writes through android.util.Log under the tag "AppLogger".
 */
public final class AppLogger {
    public static final String TAG = "AppLogger";

    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void sayWithTitle(String title, String text) {
        // The title and text are joined by one space and logged at info level.
        Log.i(TAG, title + " " + text);
    }
}

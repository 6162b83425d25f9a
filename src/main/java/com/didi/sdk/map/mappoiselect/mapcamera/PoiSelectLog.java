package com.didi.sdk.map.mappoiselect.mapcamera;

import android.util.Log;

/**
 * The POI-select log lines, written through android.util.Log.
 */
public final class PoiSelectLog {

    private PoiSelectLog() {
    }

    public static void log(String tag, String msg) {
        // Info level, under the caller's tag.
        Log.i(tag, msg);
    }
}

package com.didi.payment.base.log;

import android.util.Log;

/**
 * Payment log lines, written through android.util.Log under the module's tag.
 */
public class PayLogger {

    public static void log(String module, String tag, String msg) {
        // Logged at info level with module as the tag and the text as "tag: msg".
        Log.i(module, tag + ": " + msg);
    }
}

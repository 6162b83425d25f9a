/*
 * Writes info and error messages to the Android log under the shared ParamKeys.TAG tag.
 */
package com.didichuxing.afanty.feedback.util;

import android.util.Log;

public class OmegaLog {
    public static void info(String info) {
        Log.i(ParamKeys.TAG, info);
    }

    public static void error(String error) {
        Log.e(ParamKeys.TAG, error);
    }
}

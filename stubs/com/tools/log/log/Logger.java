/*
 * Stand-in for the tools' logging SDK: lines go to android.util.Log.
 */
package com.tools.log.log;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static String tag(String name) {
        return "Ultron-" + name;
    }

    public static Logger instance() {
        return INSTANCE;
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }
}

/*
 * Stand-in for the logging SDK's factory: one logger a name, writing through android.util.Log.
 */
package com.didi.sdk.logging;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    public static Logger getLogger(String name, String tag) {
        return new Logger(name + "-" + tag);
    }
}

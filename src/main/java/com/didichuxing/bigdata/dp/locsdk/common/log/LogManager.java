package com.didichuxing.bigdata.dp.locsdk.common.log;

import android.content.Context;

/**
 * The location SDK's log manager: keeps the application context its logs are written for.
 */
public final class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    private Context context;

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Holds the application context, so an Activity passed in is not kept. A later init
        // replaces it.
        this.context = context.getApplicationContext();
    }
}

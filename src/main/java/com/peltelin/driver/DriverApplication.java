/*
 * Runs the app's start-up in onCreate, which Android calls once per process. It fills the
 * app-context holder, registers the activity stack, sets up the shared-preference helper and
 * starts the push connection. It then calls the log, location, map, broad-order and hybrid init
 * helpers in that order. The hybrid helper's result is kept in a field that
 * getWebServiceInitConfig hands out, so the getter returns null until onCreate has run. Last, it
 * sets the trace instance and writes one log line.
 */
package com.peltelin.driver;

import android.app.Application;
import android.util.Log;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.didi.sdk.business.api.WebServiceInitConfig;
import com.didi.sdk.foundation.drn.core.DriverDRNTrace;
import com.facebook.drn.trace.DRNTrace;
import com.didi.sdk.foundation.push.messagecenter.PushMessageCenter;
import com.didi.sdk.foundation.tools.ActivityStack;
import com.didi.sdk.push.PushConnection;
import com.didi.tools.performance.hook.utils.SpUtils;
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;
import com.peltelin.driver.app.third.location.LocationInitHelper;
import com.peltelin.driver.app.third.log.LogInitHelper;
import com.peltelin.driver.app.third.map.MapInitHelper;

/**
 * The app's start: fills the app-context holder, then sets going logging first and the other
 * parts after it.
 */
public class DriverApplication extends Application {
    private static final String TAG = "DriverApplication";

    private WebServiceInitConfig webServiceInitConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // The holder is filled before any other start-up call in this method runs.
        AppContextHolder.setAppContext(this);
        ActivityStack.register(this);
        SpUtils.Companion.getInstance().init(this);
        PushConnection.start(new PushMessageCenter());
        LogInitHelper.init(this);
        LocationInitHelper.init(this);
        MapInitHelper.init(this);
        BroadOrderInitHelper.init(this);
        webServiceInitConfig = HybridInitHelper.Companion.init();
        DRNTrace.INSTANCE.setTraceInstance(DriverDRNTrace.INSTANCE);
        Log.i(TAG, "Started: log, location, map, broad order and web services");
    }

    /**
     * The services that the hybrid web container hands to its pages.
     */
    public WebServiceInitConfig getWebServiceInitConfig() {
        return webServiceInitConfig;
    }
}

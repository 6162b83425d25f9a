/*
 * Gives the business parts one place to reach the application context held by AppContextHolder,
 * the product id from AppConfig's resources and the topmost activity from ActivityStack, each
 * looked up at call time.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.didi.sdk.foundation.tools.ActivityStack;

/**
 * The app context (filled at start by DriverApplication), the product and the top activity.
 */
public final class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the provider itself, the same instance as getInstance, not a Context.
     */
    public static AppContextProvider getCurrentContext() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return AppContextHolder.getAppContext();
    }

    public Application getApplication() {
        // The cast throws ClassCastException if the holder's context is not an Application.
        return (Application) getAppContext();
    }

    public int getProductId() {
        return AppConfig.getInstance().getProductId();
    }

    public FragmentActivity getTopActivity() {
        return ActivityStack.topActivity();
    }
}

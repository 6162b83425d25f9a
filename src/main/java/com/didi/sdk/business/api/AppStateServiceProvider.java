package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;

import com.didi.map.sdk.assistant.AppContextHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app is in the foreground, from the Application's activity lifecycle: the first started
 * activity brings it to the foreground (1), the last stopped one sends it to the background (0).
 */
public final class AppStateServiceProvider {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    private static final AppStateServiceProvider INSTANCE = new AppStateServiceProvider();

    /**
     * Copy-on-write, so notifyState can iterate while a listener is being added.
     */
    private final List<ForegroundStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The application the callbacks are registered on; a different application resets the
     * listeners and the count.
     */
    private Application registeredOn;
    private int startedActivities;

    public static AppStateServiceProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so two first calls register the lifecycle callbacks only once.
     */
    public synchronized void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        Application app = (Application) AppContextHolder.getAppContext();
        if (registeredOn != app) {
            // Listeners belong to the application they were added in.
            registeredOn = app;
            listeners.clear();
            startedActivities = 0;
            app.registerActivityLifecycleCallbacks(
                    new ActivityLifecycleListener() {
                        @Override
                        public void onActivityStarted(Activity activity) {
                            // Post-increment: only the start that takes the count from 0 to 1
                            // reports active. Example: A starts (0 to 1, active), B starts (1 to
                            // 2, nothing).
                            if (startedActivities++ == 0) {
                                notifyState(STATE_ACTIVE);
                            }
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                            // The count never goes below 0, so a stop without a matching start
                            // changes nothing; only 1 to 0 reports inactive.
                            if (startedActivities > 0 && --startedActivities == 0) {
                                notifyState(STATE_INACTIVE);
                            }
                        }
                    });
        }
        // A new listener hears only later changes, not the current state.
        listeners.add(listener);
    }

    private void notifyState(int state) {
        for (ForegroundStateChangeListener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }

    /**
     * Told each time the app enters (1) or leaves (0) the foreground.
     */
    public interface ForegroundStateChangeListener {
        void onForegroundStateChanged(int state);
    }
}

/*
 * Tracks the floating assistant window's flags and passes activity start and stop on to listeners.
 * show sets showing and armed only while the window is enabled and not already showing. dismiss
 * clears all three flags, and only reset turns enabled back on. Adding or setting a listener first
 * registers one lifecycle callback on the current application. That callback tells the main
 * listener first and then each added listener in the order they were added. The single window
 * callback is kept here so that views can look it up when clicked.
 */
package com.didi.sdk.business.core.assistantwindow;

import android.app.Activity;
import android.app.Application;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.didi.sdk.business.api.ActivityLifecycleListener;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowCallbacks;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService.ActivityListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State of the floating assistant window: shown or hidden, armed (shown since the last reset and
 * not dismissed), enabled (not dismissed by the driver), and the listeners of activity start and stop.
 */
public final class AssistantWindowManager {
    private static final AssistantWindowManager INSTANCE = new AssistantWindowManager();

    /**
     * Copy-on-write, so the lifecycle callback can loop over the listeners while listeners are
     * added or removed.
     */
    private final List<ActivityListener> activityListeners = new CopyOnWriteArrayList<>();
    private ActivityListener activityListener;
    private AssistantWindowCallbacks.WindowCallback windowCallback;
    private Application registeredOn;
    private boolean enabled = true;
    private boolean armed;
    private boolean showing;

    public static AssistantWindowManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isArmed() {
        return armed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * For example, after dismiss, enabled is false, so canShow is false and show does nothing
     * until reset.
     */
    public boolean canShow() {
        return enabled && !showing;
    }

    public void show() {
        // Calling show while the window is already showing changes nothing.
        if (canShow()) {
            showing = true;
            armed = true;
        }
    }

    public void hide() {
        // Leaves armed and enabled as they are, so a later show works again.
        showing = false;
    }

    /**
     * The driver closed the window: it stays away until reset.
     */
    public void dismiss() {
        showing = false;
        armed = false;
        enabled = false;
    }

    public void reset() {
        showing = false;
        armed = false;
        enabled = true;
    }

    public void addActivityListener(ActivityListener listener) {
        // Registration comes before the listener is stored, so clearing the listeners for a new
        // application never drops the one being added.
        registerLifecycle();
        // Null is ignored, and so is a listener already in the list by equals, so no listener is
        // told twice.
        if (listener != null && !activityListeners.contains(listener)) {
            activityListeners.add(listener);
        }
    }

    public void removeActivityListener(ActivityListener listener) {
        activityListeners.remove(listener);
    }

    /**
     * The one main listener, told before the added ones.
     */
    public void setActivityListener(ActivityListener listener) {
        registerLifecycle();
        activityListener = listener;
    }

    public void setWindowCallback(AssistantWindowCallbacks.WindowCallback callback) {
        windowCallback = callback;
    }

    public void removeWindowCallback(AssistantWindowCallbacks.WindowCallback callback) {
        // Clears the callback only when it is the current one, so a caller holding an older
        // callback cannot remove a newer one.
        if (windowCallback == callback) {
            windowCallback = null;
        }
    }

    public AssistantWindowCallbacks.WindowCallback getWindowCallback() {
        return windowCallback;
    }

    private synchronized void registerLifecycle() {
        // The cast needs the app context to be the Application object itself.
        Application app = (Application) AppContextHolder.getAppContext();
        // Registers once per application object; later calls with the same application return
        // here.
        if (registeredOn == app) {
            return;
        }
        // Listeners belong to the application they were added in.
        registeredOn = app;
        // Moving to a different application drops every listener, including the main one.
        activityListeners.clear();
        activityListener = null;
        app.registerActivityLifecycleCallbacks(
                new ActivityLifecycleListener() {
                    @Override
                    public void onActivityStarted(Activity activity) {
                        // When no main listener is set, only the added listeners are told.
                        if (activityListener != null) {
                            activityListener.onActivityStarted(activity);
                        }
                        for (ActivityListener listener : activityListeners) {
                            listener.onActivityStarted(activity);
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        if (activityListener != null) {
                            activityListener.onActivityStopped(activity);
                        }
                        for (ActivityListener listener : activityListeners) {
                            listener.onActivityStopped(activity);
                        }
                    }
                });
    }
}

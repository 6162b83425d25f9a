/*
 * Tracks which of four states the floating assistant button is in and reports each change to one
 * StateListener, together with the latest activity type from the window. The state is derived from
 * the serving registry, the current product and the online state. Start-off and end-off events
 * keep it current, as do the creation and destruction of serving and order activities. Every state
 * or activity-type write calls onStateChanged, even when the value is unchanged.
 */
package com.didi.sdk.business.core.assistantwindow;

import android.app.Activity;
import android.os.Bundle;

import com.didi.sdk.business.api.ActivityLifecycleListener;
import com.didi.sdk.business.api.AppContextProvider;
import com.didi.sdk.business.api.ServingUtils;
import com.didi.sdk.business.api.serving.ServingRegistry;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowCallbacks;
import com.didi.sdk.business.core.assistantwindow.view.AssistantWindow;
import com.didi.sdk.business.core.carstatus.api.OnlineStateApi;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AssistantWindowController implements OnlineStateBusinessServiceProvider.StartOffListener,
        OnlineStateBusinessServiceProvider.EndOffListener {

    private final StateListener state;
    /**
     * 当前悬浮按钮所处的状态
     */
    @StateListener.State
    private int currentState = StateListener.State.STATE_INACTIVE;
    private AssistantWindow assistantWindow;
    /**
     * Stays -1 until the AssistantWindow reports a type through its callback, so early
     * notifications carry -1.
     */
    private int activityType = -1;

    /**
     * With a null listener nothing is registered and no window is created, so a later
     * setWindowCallback does nothing. updateState runs first, so the listener gets its first
     * callback before the constructor returns.
     */
    public AssistantWindowController(StateListener state) {
        this.state = state;
        if (state != null) {
            updateState();
            OnlineStateApi.getInstance().registerListener(this);
            registerLifecycleCallbacks();
            assistantWindow = new AssistantWindow(type -> setActivityType(type));
        }

    }

    /**
     * Ignores success and the bundle: any start-off event sets ACTIVE, and any end-off event sets
     * INACTIVE.
     */
    @Override
    public void onStartOff(boolean success, Bundle bundle) {
        setState(StateListener.State.STATE_ACTIVE);
    }

    @Override
    public void onEndOff(boolean success, Bundle bundle) {
        setState(StateListener.State.STATE_INACTIVE);
    }

    @StateListener.State
    public int getState() {
        return currentState;
    }

    /**
     * Checks in priority order: an existing order gives SERVING, else a serving product id gives
     * ORDER, else being online gives ACTIVE, else INACTIVE. For example, offline with no order and
     * a non-serving product ends at INACTIVE.
     */
    public void updateState() {
        if (ServingRegistry.getInstance().getServingInfo().getOrder() != null) {
            setState(StateListener.State.STATE_SERVING);
        } else if (ServingUtils.getInstance().isServingProduct(
                AppContextProvider.getInstance().getProductId())) {
            setState(StateListener.State.STATE_ORDER);
        } else if (OnlineStateApi.getInstance().isOnline()) {
            setState(StateListener.State.STATE_ACTIVE);
        } else {
            setState(StateListener.State.STATE_INACTIVE);
        }
    }

    /**
     * 设置windowCallback
     */
    public void setWindowCallback(AssistantWindowCallbacks.WindowCallback windowCallback) {
        if (assistantWindow != null) {
            assistantWindow.setWindowCallback(windowCallback);
        }

    }

    private void setState(@StateListener.State int newState) {
        currentState = newState;
        if (state != null) {
            state.onStateChanged(currentState, activityType);
        }
    }

    private void setActivityType(int type) {
        activityType = type;
        if (state != null) {
            state.onStateChanged(currentState, activityType);
        }
    }

    /**
     * 根据订单相关页面的创建与销毁更新状态
     */
    private void registerLifecycleCallbacks() {
        AppContextProvider.getInstance().getApplication()
                .registerActivityLifecycleCallbacks(new ActivityLifecycleListener() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle bundle) {
                        // A serving activity maps to ORDER and an order activity to SERVING; other
                        // activities leave the state untouched.
                        if (ServingUtils.getInstance().isServingActivity(activity)) {
                            setState(StateListener.State.STATE_ORDER);
                        } else if (ServingUtils.getInstance().isOrderActivity(activity)) {
                            setState(StateListener.State.STATE_SERVING);
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        // Destroying either kind of activity recomputes the state from scratch
                        // with updateState rather than restoring a prior value.
                        if (ServingUtils.getInstance().isServingActivity(activity)
                                || ServingUtils.getInstance().isOrderActivity(activity)) {
                            updateState();
                        }
                    }
                });
    }

    /**
     * 状态监听
     */
    public interface StateListener {
        @Retention(RetentionPolicy.RUNTIME)
        @interface State {
            int STATE_INACTIVE = 0;
            int STATE_ACTIVE = 1;
            int STATE_ORDER = 2;
            int STATE_SERVING = 3;
        }

        void onStateChanged(@State int newState, int activityType);
    }
}

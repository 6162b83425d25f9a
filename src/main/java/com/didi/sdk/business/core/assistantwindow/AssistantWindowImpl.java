/*
 * Exposes the floating-button service, registered through ServingBinding as
 * AssistantWindowService. Each method forwards unchanged to the object returned by
 * AssistantWindowManager.getInstance(), fetched anew on every call. Whether the window is showing,
 * armed or enabled, its activity listeners and its window callbacks are all handled by that
 * manager. Return values come straight from it.
 */
package com.didi.sdk.business.core.assistantwindow;

import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowCallbacks;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService;
import com.didichuxing.foundation.service.annotation.ServingBinding;

/**
 *
 * 悬浮按钮的服务接口
 */
@ServingBinding(type = AssistantWindowService.class)
public class AssistantWindowImpl implements AssistantWindowService {

    @Override
    public boolean isShowing() {
        return AssistantWindowManager.getInstance().isShowing();
    }

    @Override
    public boolean isArmed() {
        return AssistantWindowManager.getInstance().isArmed();
    }

    /**
     * setActivityListener and addActivityListener both exist alongside removeActivityListener; how
     * their effects differ is decided inside the manager.
     */
    @Override
    public void removeActivityListener(ActivityListener listener) {
        AssistantWindowManager.getInstance().removeActivityListener(listener);
    }

    @Override
    public void addActivityListener(ActivityListener listener) {
        AssistantWindowManager.getInstance().addActivityListener(listener);
    }

    @Override
    public void reset() {
        AssistantWindowManager.getInstance().reset();
    }

    @Override
    public boolean canShow() {
        return AssistantWindowManager.getInstance().canShow();
    }

    @Override
    public void dismiss() {
        AssistantWindowManager.getInstance().dismiss();
    }

    @Override
    public void setActivityListener(ActivityListener listener) {
        AssistantWindowManager.getInstance().setActivityListener(listener);
    }

    @Override
    public boolean isEnabled() {
        return AssistantWindowManager.getInstance().isEnabled();
    }

    @Override
    public void show() {
        AssistantWindowManager.getInstance().show();
    }

    @Override
    public void hide() {
        AssistantWindowManager.getInstance().hide();
    }



    /**
     * Only removal of a window callback is offered here; this class adds none.
     */
    @Override
    public void removeWindowCallback(AssistantWindowCallbacks.WindowCallback windowCallback) {
        AssistantWindowManager.getInstance().removeWindowCallback(windowCallback);
    }
}

/*
 * Exposes the assistant window service through a lazily created singleton that forwards each call
 * to an implementation resolved once with Common.load. When that lookup yields null, the void
 * methods do nothing and the boolean queries return false, so callers can use the API without
 * first checking that an implementation exists. The delegate is final and is set on first use of
 * getInstance, so an implementation that becomes available later is never picked up.
 */
package com.didi.sdk.business.core.assistantwindow.api;

import com.didichuxing.foundation.service.Common;

public final class AssistantWindowProxy implements AssistantWindowService {

    private final AssistantWindowService delegate;

    private AssistantWindowProxy() {
        // Resolved only here, and the result is kept for the life of the singleton.
        delegate = Common.load(AssistantWindowService.class).get();
    }

    public static AssistantWindowProxy getInstance() {
        // Holder idiom: the JVM initializes InstanceHolder on first access, which makes creation
        // lazy and thread-safe without explicit locking.
        return InstanceHolder.instance;
    }

    @Override
    public boolean isEnabled() {
        // The short-circuit makes a missing delegate report false instead of throwing a
        // NullPointerException.
        return delegate != null && delegate.isEnabled();
    }

    @Override
    public void addActivityListener(ActivityListener callback) {
        if (delegate != null) {
            delegate.addActivityListener(callback);
        }
    }

    @Override
    public void removeActivityListener(ActivityListener callback) {
        if (delegate != null) {
            delegate.removeActivityListener(callback);
        }
    }

    @Override
    public void setActivityListener(ActivityListener callback) {
        if (delegate != null) {
            delegate.setActivityListener(callback);
        }
    }

    @Override
    public void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public boolean canShow() {
        return delegate != null && delegate.canShow();
    }

    @Override
    public void show() {
        if (delegate != null) {
            delegate.show();
        }
    }

    @Override
    public void dismiss() {
        if (delegate != null) {
            delegate.dismiss();
        }
    }

    @Override
    public void hide() {
        if (delegate != null) {
            delegate.hide();
        }
    }

    @Override
    public boolean isShowing() {
        return delegate != null && delegate.isShowing();
    }

    @Override
    public boolean isArmed() {
        return delegate != null && delegate.isArmed();
    }

    @Override
    public void removeWindowCallback(AssistantWindowCallbacks.WindowCallback windowCallback) {
        if (delegate != null) {
            delegate.removeWindowCallback(windowCallback);
        }
    }

    private static final class InstanceHolder {
        static final AssistantWindowProxy instance = new AssistantWindowProxy();
    }
}

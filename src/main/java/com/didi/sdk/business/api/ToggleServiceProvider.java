/*
 * Declares the callback that is handed a toggle each time the toggle is read again.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/**
 * Listeners of remote-config toggles.
 */
public interface ToggleServiceProvider {

    interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }
}

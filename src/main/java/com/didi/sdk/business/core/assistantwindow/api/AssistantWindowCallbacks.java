package com.didi.sdk.business.core.assistantwindow.api;

/**
 * Callbacks of the floating assistant window.
 */
public interface AssistantWindowCallbacks {

    /**
     * Told when the driver taps the floating window.
     */
    interface WindowCallback {
        /**
         * Called from the window view's click listener, which reads the callback from the manager
         * at click time.
         */
        void onWindowClick();
    }
}

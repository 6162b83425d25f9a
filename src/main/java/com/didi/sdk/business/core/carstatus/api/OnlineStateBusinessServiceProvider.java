package com.didi.sdk.business.core.carstatus.api;

import android.os.Bundle;

/**
 * Listeners of the driver going on line (start off) and off line (end off).
 */
public interface OnlineStateBusinessServiceProvider {

    /**
     * OnlineStateApi calls both with success true and a null bundle.
     */
    interface StartOffListener {
        void onStartOff(boolean success, Bundle bundle);
    }

    interface EndOffListener {
        void onEndOff(boolean success, Bundle bundle);
    }
}

/*
 * A progress bar whose one state, loading, switches it to indeterminate mode.
 */
package com.kf.universal.pay.onecar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner shown while the sheet loads.
 */
public class UniversalLoadingStateView extends ProgressBar {

    public enum State {
        LOADING_STATE
    }

    public UniversalLoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(State state) {
        // Only LOADING_STATE matches, so a null state turns indeterminate off.
        setIndeterminate(state == State.LOADING_STATE);
    }
}

package com.didi.sdk.tools.widgets.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's vertical linear layout manager for lists.
 */
public class KfLinearLayoutManager extends LinearLayoutManager {
    public KfLinearLayoutManager(Context context) {
        // This super constructor gives a vertical, non-reversed layout.
        super(context);
    }
}

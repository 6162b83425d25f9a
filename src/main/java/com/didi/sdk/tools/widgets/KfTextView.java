/*
 * Subclasses AppCompatTextView and only forwards its three standard constructors, so it behaves as
 * AppCompatTextView does.
 */
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used in layouts like any TextView.
 */
public class KfTextView extends AppCompatTextView {
    public KfTextView(Context context) {
        super(context);
    }

    /**
     * The layout inflater uses this two-argument form when the view is declared in XML.
     */
    public KfTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KfTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

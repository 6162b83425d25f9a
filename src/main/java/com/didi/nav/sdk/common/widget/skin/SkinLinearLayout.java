package com.didi.nav.sdk.common.widget.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout of the navigation panel that takes a new skin through applySkin.
 */
public class SkinLinearLayout extends LinearLayout {

    public SkinLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This is empty here, so a plain SkinLinearLayout keeps its colours when the skin changes.
     */
    public void applySkin(SkinTheme theme) {
    }
}

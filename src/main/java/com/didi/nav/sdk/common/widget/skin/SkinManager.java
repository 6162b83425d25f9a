/*
 * One shared instance maps colour keys to colour resource ids, not to resolved colour values.
 */
package com.didi.nav.sdk.common.widget.skin;

import com.didi.nav.sdk.common.R;

/**
 * The current skin of the navigation panel: the day colours.
 */
public final class SkinManager implements SkinTheme {
    private static final SkinManager INSTANCE = new SkinManager();

    private SkinManager() {
    }

    public static SkinTheme getInstance() {
        return INSTANCE;
    }

    @Override
    public int getColor(String key) {
        // Only this exact key gets the number colour; any other key, null included, gets the
        // common text colour.
        return "etaEdaNumberTextColor".equals(key) ? R.color.nav_eta_eda_number_text : R.color.nav_eta_eda_text;
    }
}

package com.didi.nav.sdk.common.widget.skin;

/**
 * A skin of the navigation panel: the colour resource for each named colour key.
 */
public interface SkinTheme {

    /**
     * Returns a colour resource id, as SkinManager does, not a resolved colour value.
     */
    int getColor(String key);
}

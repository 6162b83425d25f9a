/*
 * Mutable holder for one Drawable in a public field.
 */
package com.peltelin.driver.util;

import android.graphics.drawable.Drawable;

public class DrawableHolder {
    public Drawable drawable;
}

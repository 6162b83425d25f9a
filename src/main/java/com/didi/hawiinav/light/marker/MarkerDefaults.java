/*
 * Holds mutable marker defaults: enabled, size 50 and text size 18.
 */
package com.didi.hawiinav.light.marker;

public class MarkerDefaults {
    public boolean enabled = true;
    public int size = 50;
    public float textSize = 18;
}

/*
 * Multiplies by ten to the scale and truncates toward zero, so scaleToInt(-1.25, 1) gives -12.
 */
package com.didichuxing.tracklib.util;

public class NumberUtils {
    public static int scaleToInt(float value, int scale){
        return (int) (value * Math.pow(10, scale));
    }

    public static int scaleToInt(double value, int scale){
        return (int) (value * Math.pow(10, scale));
    }
}

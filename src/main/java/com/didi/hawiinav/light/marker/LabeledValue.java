/*
 * Pairs a numeric value with a text label in two public mutable fields.
 */
package com.didi.hawiinav.light.marker;

public class LabeledValue {
    public double value;
    public String label;
}

/*
 * Int result codes, including the negative value -2, each named after the number it holds.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingCode {
    public static final int CODE_2011 = 2011;
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_1025 = 1025;
    public static final int CODE_4 = 4;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
}

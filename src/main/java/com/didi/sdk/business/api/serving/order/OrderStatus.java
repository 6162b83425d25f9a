/*
 * Named int status codes. STATUS_2011 shares its value with ServingCode.CODE_2011, and each name
 * carries only the number it holds.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderStatus {
    public static final int STATUS_11 = 11;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2011 = 2011;
    public static final int STATUS_7 = 7;
    public static final int STATUS_12 = 12;
    public static final int STATUS_5 = 5;
    public static final int STATUS_8 = 8;
    public static final int STATUS_2 = 2;
    public static final int STATUS_4 = 4;
}

/*
 * Three int modes with values 0, 1 and 2.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingMode {
    public static final int MODE_1 = 1;
    public static final int MODE_0 = 0;
    public static final int MODE_2 = 2;
}

/*
 * Three int flags: disabled is 0, enabled is 1, pending is 2.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderMode {
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_DISABLED = 0;
    public static final int FLAG_PENDING = 2;
}

/*
 * Groups two int constants, 3 and 4, for callers to share.
 */
package com.didi.sdk.business.core.broadorder.api.order;

public interface OrderTypes {
    int VALUE_THREE = 3;
    int VALUE_FOUR = 4;
}

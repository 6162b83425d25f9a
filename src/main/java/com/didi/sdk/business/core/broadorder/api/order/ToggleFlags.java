/*
 * Holds the int values 1 for on and 0 for off.
 */
package com.didi.sdk.business.core.broadorder.api.order;

public interface ToggleFlags {
    int ON = 1;
    int OFF = 0;
}

/*
 * Stand-in for the map SDK's vendor list, with the vendor that the map helpers name.
 */
package com.didi.common.map;

public enum MapVendor {
    GOOGLE
}

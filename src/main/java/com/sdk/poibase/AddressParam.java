package com.sdk.poibase;

/**
 * The parameters an address page is opened with.
 */
public class AddressParam<T, C> {
}

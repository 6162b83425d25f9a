/*
 * Has no members; the private constructor prevents creating any instance.
 */
package com.didi.sdk.business.pay.api;

@SuppressWarnings("unused")
public final class PayApi {
    private PayApi() {
    }
}

/*
 * Has no members; the private constructor blocks creating any instance.
 */
package com.didi.sdk.business.passport.api;

/**
 * Class empty.
 */
@SuppressWarnings("unused")
public final class PassportApi {
    private PassportApi() {
    }
}

/*
 * Numeric sign result codes in a nested class: NONE is 0, SUCCESS 101, plus TOKEN_EXPIRED and
 * ACCOUNT_LIMIT.
 */
package com.didi.payment.sign.sdk.result;

public class SignSdkCodes {
    public static class SignResultCodes {
        public static final int NONE = 0;
        public static final int SUCCESS = 101;
        public static final int TOKEN_EXPIRED = 10006;
        public static final int ACCOUNT_LIMIT = 10608;
    }
}

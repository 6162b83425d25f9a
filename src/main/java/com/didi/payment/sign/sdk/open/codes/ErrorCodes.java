/*
 * Integer channel ids for the sign flows, with a membership test: isKnownChannel returns true for
 * exactly these five constants and false for any other value, including zero or negatives.
 */
package com.didi.payment.sign.sdk.open.codes;

public class ErrorCodes {
    public static final int WECHAT_BIND = 133;
    public static final int ALIPAY_BIND = 134;
    public static final int NETBANK_BIND = 408;
    public static final int OTHER_BIND = 183;
    public static final int WECHAT_SIGN = 194;

    public static boolean isKnownChannel(int channelId) {
        return channelId == WECHAT_BIND ||
            channelId == ALIPAY_BIND ||
            channelId == OTHER_BIND ||
            channelId == NETBANK_BIND ||
            channelId == WECHAT_SIGN;
    }
}

/*
 * Integer result codes with a sign convention: SUCCESS is 1, PENDING is 0 and means the state must
 * still be polled, and each failure kind is a distinct negative value from -1 down to -9, so any
 * code below zero marks a failure.
 */
package com.didi.payment.sign.sdk.open.codes;

public class ResultCode {
    /**
     * 成功
     */
    public static final int SUCCESS = 1;
    /**
     * 状态待确认，需轮询
     */
    public static final int PENDING = 0;
    /**
     * 错误
     */
    public static final int ERROR = -1;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = -2;
    /**
     * 参数错误
     */
    public static final int PARAM_ERROR = -3;
    /**
     * 用户未登录（未检测到登录的承运平台账户）
     */
    public static final int LOGIN_REQUIRED = -4;
    /**
     * 账号未注册
     */
    public static final int NO_ACCOUNT = -5;
    /**
     * 网络请求未授权
     */
    public static final int PERMISSION_DENIED = -6;
    /**
     * 不支持的操作
     */
    public static final int UNSUPPORTED = -7;
    /**
     *   取消过程
     */
    public static final int CANCELED_BY_USER = -8;
    /**
     * 接口响应错误
     */
    public static final int SERVER_ERROR = -9;
}

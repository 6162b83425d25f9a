package com.didi.payment.sign.sdk.open.callback;

/**
 * Receives the result of an open interface call. The result is a JSON document passed as a string.
 */
public interface ResultCallback {
    /**
     * 开发接口返回结果
     * @param eventId 事件id
     * @param msg 返回信息
     * @param result json返回结果
     */
    void onResult(int eventId, String msg, String result);
}

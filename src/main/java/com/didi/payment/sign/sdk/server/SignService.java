/*
 * Contract for the sign server calls: bind, cancel, and two status queries, one with channel, poll
 * count and action, one with no arguments. Each method is asynchronous and reports only through
 * its RpcCallbacks.Callback, never through a return value.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcCallbacks;

public interface SignService {
    void bindSign(int channelId, int bindType, String appId, String returnUrl, String callbackParam, RpcCallbacks.Callback<SignResult> callback);
    void cancelSign(int channelId, int cancelFrom, RpcCallbacks.Callback<SignCancelResult> callback);
    void querySignStatus(int channelId, int pollingTimes, int action, RpcCallbacks.Callback<SignStatus> callback);
    void querySignStatus(RpcCallbacks.Callback<SignStatus> callback);
}

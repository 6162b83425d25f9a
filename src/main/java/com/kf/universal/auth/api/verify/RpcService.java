/*
 * Declares the verification calls as asynchronous methods. Each takes its request parameters as a
 * map and delivers the parsed reply bean to an RpcCallbacks callback. verifyIdentity and
 * queryIdentity both reply with IdentityBean.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcCallbacks;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.HashMap;

/**
 * The verification server's calls, each named as its path under the service url.
 */
public interface RpcService {

    /**
     * The reply describes the sheet: the methods, their channels and the default channel.
     */
    void verifyPayment(HashMap<String, Object> params, RpcCallbacks.Callback<VerifyBean> callback);

    void getBindUrl(HashMap<String, Object> params, RpcCallbacks.Callback<BindUrlBean> callback);

    void verifyIdentity(HashMap<String, Object> params, RpcCallbacks.Callback<IdentityBean> callback);

    void queryIdentity(HashMap<String, Object> params, RpcCallbacks.Callback<IdentityBean> callback);

    void getUnionId(HashMap<String, Object> params, RpcCallbacks.Callback<UnionIdBean> callback);
}

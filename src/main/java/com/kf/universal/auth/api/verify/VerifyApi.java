/*
 * Declares asynchronous verification and identity calls. Every method returns nothing and delivers
 * its typed result bean through the RpcCallbacks.Callback it is given.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcCallbacks;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface VerifyApi {

    void verifyDefault(RpcCallbacks.Callback<VerifyBean> callback);

    /**
     * The implementation sends only appSource, token and unifiedProId, the last as a decimal
     * string.
     */
    void verifyPayment(String appSource, String token, int unifiedProId, boolean isAsync, int failType, RpcCallbacks.Callback<VerifyBean> callback);

    void getBindUrl(int unifiedProId, String token, RpcCallbacks.Callback<BindUrlBean> callback);

    /**
     * opType picks the request key that carries openId (1 open_id, 2 auth_code, 3 open_key); any
     * other value sends neither opType nor openId.
     */
    void verifyIdentity(int channelId, String token, int unifiedProId, int opType, String openId, RpcCallbacks.Callback<IdentityBean> callback);

    void queryIdentity(int unifiedProId, int channelId, RpcCallbacks.Callback<IdentityBean> callback);

    void getUnionId(String appId, String code, RpcCallbacks.Callback<UnionIdBean> callback);

}

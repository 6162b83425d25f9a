/*
 * Builds string-keyed request maps for payment verification, card binding, identity checks and
 * union-id lookup, and sends each through one of two RpcService proxies. Each proxy is bound to
 * its own base URL in the constructor. Every call except getUnionId goes to payRpc and includes
 * the common parameters from CommonParams. verifyPayment merges those parameters into the top
 * level of the request, while getBindUrl, verifyIdentity and queryIdentity nest them under
 * "publicParam". Nothing is returned directly; each result arrives through the caller's callback.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcCallbacks;
import com.didichuxing.foundation.rpc.RpcServiceBuilder;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.CommonParams;

import java.util.HashMap;

public class VerifyApiImpl implements VerifyApi {
    /**
     * Kept so that buildPublicParams and queryIdentity can read CommonParams each time a request
     * is built.
     */
    private Context context;

    /**
     * Proxy for the pay base URL, used by verifyPayment, getBindUrl, verifyIdentity and
     * queryIdentity; commonRpc is used only by getUnionId.
     */
    private RpcService payRpc;
    private RpcService commonRpc;

    public static final String KEY_OPEN_ID = "open_id";
    public static final String KEY_OPEN_KEY = "open_key";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_APP_SOURCE = "appSource";
    public static final String KEY_UNIFIED_PRODUCT_ID = "unifiedProductId";
    public static final String KEY_PUBLIC_PARAM = "publicParam";
    public static final String KEY_CHANNEL_ID = "channel_id";
    public static final String KEY_OP_TYPE = "op_type";
    public static final String KEY_BUSINESS_CHANNEL_LIST = "businessChannelList";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_CODE = "code";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_CALLER = "caller";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_AUTH_CODE = "auth_code";
    /**
     * verifyIdentity maps these codes to the key under which openId is sent.
     */
    public static final int OP_TYPE_OPEN_ID = 1;
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;
    public static final String KEY_PRICE = "price";

    public VerifyApiImpl(Context context) {
        this.context = context;
        // Both proxies are created once per instance, so every call on this object reuses the same
        // two services.
        payRpc = new RpcServiceBuilder(context).create(RpcService.class, "https://pay.service.example/web_wallet/passenger/pay");
        commonRpc = new RpcServiceBuilder(context).create(RpcService.class, "https://common.service.example");
    }

    /**
     * Called once per request; verifyPayment writes its fields straight into the returned map, and
     * the other pay calls nest it under publicParam.
     */
    private HashMap<String, Object> buildPublicParams() {
        return CommonParams.getCommonParams(context);
    }

    @Override
    public void verifyDefault(RpcCallbacks.Callback<VerifyBean> callback) {
        // Sends null token and appSource with unified product id "0" through the same path as
        // verifyPayment.
        verifyPayment(null, null, 0, false, 0, callback);
    }

    @Override
    public void verifyPayment(String appSource, String token, int unifiedProId, boolean isAsync, int failType, RpcCallbacks.Callback<VerifyBean> callback) {
        // The request fields are put after the common parameters, so HashMap.put replaces any
        // common entry that has the same key, such as token.
        HashMap<String, Object> params = buildPublicParams();
        params.put(KEY_TOKEN, token);
        params.put(KEY_UNIFIED_PRODUCT_ID, String.valueOf(unifiedProId));
        params.put(KEY_APP_SOURCE, appSource);
        payRpc.verifyPayment(params, callback);
    }

    @Override
    public void getBindUrl(int unifiedProId, String token, RpcCallbacks.Callback<BindUrlBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(KEY_TOKEN, token);
        // unifiedProId is sent under the channel_id key here, e.g. 7 becomes channel_id "7".
        map.put(KEY_CHANNEL_ID, String.valueOf(unifiedProId));
        HashMap<String, Object> publicParam = buildPublicParams();
        map.put(KEY_PUBLIC_PARAM, publicParam);
        payRpc.getBindUrl(map, callback);
    }

    @Override
    public void verifyIdentity(int channelId, String token, int unifiedProId, int opType, String openId, RpcCallbacks.Callback<IdentityBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(KEY_TOKEN, token);
        map.put(KEY_CHANNEL_ID, String.valueOf(channelId));
        map.put(KEY_UNIFIED_PRODUCT_ID, String.valueOf(unifiedProId));
        // The empty default lets the isEmpty check below skip unknown opType values.
        String opTypeDesc = "";
        switch (opType) {
            case OP_TYPE_OPEN_ID:
                opTypeDesc = KEY_OPEN_ID;
                break;

            case OP_TYPE_OPEN_KEY:
                opTypeDesc = KEY_OPEN_KEY;
                break;

            case OP_TYPE_AUTH_CODE:
                opTypeDesc = KEY_AUTH_CODE;
                break;
        }
        // Example: opType 2 with openId "x" adds op_type "2" and auth_code "x"; opType 5 leaves
        // opTypeDesc empty and adds neither key.
        if (!TextUtils.isEmpty(opTypeDesc)) {
            map.put(KEY_OP_TYPE, String.valueOf(opType));
            map.put(opTypeDesc, openId);
        }
        HashMap<String, Object> publicParam = buildPublicParams();
        map.put(KEY_PUBLIC_PARAM, publicParam);
        payRpc.verifyIdentity(map, callback);
    }

    @Override
    public void queryIdentity(int unifiedProId, int channelId, RpcCallbacks.Callback<IdentityBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        // The token is not a parameter here; it is read from CommonParams under the "token" key.
        map.put(KEY_TOKEN, CommonParams.getParam(context, KEY_TOKEN));
        map.put(KEY_CHANNEL_ID, String.valueOf(channelId));
        map.put(KEY_UNIFIED_PRODUCT_ID, String.valueOf(unifiedProId));
        HashMap<String, Object> publicParam = buildPublicParams();
        map.put(KEY_PUBLIC_PARAM, publicParam);
        payRpc.queryIdentity(map, callback);
    }

    @Override
    public void getUnionId(String appId, String code, RpcCallbacks.Callback<UnionIdBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(KEY_CODE, code);
        // source and caller are fixed, and no common parameters are added, unlike the pay calls.
        map.put(KEY_SOURCE, "weixin_mini");
        map.put(KEY_CALLER, "pay_verify");
        map.put(KEY_APP_ID, appId);
        commonRpc.getUnionId(map, callback);
    }
}

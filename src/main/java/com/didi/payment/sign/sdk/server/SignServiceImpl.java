/*
 * Builds request parameter maps and sends them through a SignApi RPC client. The constructor
 * resolves the base URL from ApiConfig, falls back to a fixed URL when it is empty, and creates
 * the client once. Each request method then starts from the common-parameter map returned by
 * ParamsHelper, adds its own keys, and hands the map and callback to the matching SignApi method.
 * Results arrive only through the callback.
 */
package com.didi.payment.sign.sdk.server;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.log.ApiConfig;
import com.didi.payment.base.log.ParamsHelper;
import com.didi.payment.sign.sdk.open.codes.ErrorCodes;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcCallbacks;
import com.didichuxing.foundation.rpc.RpcClientBuilder;

import java.util.HashMap;

public class SignServiceImpl implements SignService {

    /**
     * Request parameter keys. SIGN_SCENE and SCENE_KEY hold the same string, so writing either
     * sets the same map entry.
     */
    public static final String SIGN_CHANNEL_APPID = "sign_channel_appid";
    public static final String RETURN_URL = "return_url";
    public static final String CALLBACK_PARAMS = "callback_params";
    public static final String BIND_TYPE = "bind_type";
    public static final String POLLING_TIMES = "polling_times";
    public static final String ACTION_TYPE = "action_type";
    public static final String SIGN_SCENE = "sign_scene";
    public static final String SCENE_KEY = "sign_scene";
    public static final String CHANNEL_ID = "channel_id";

    /**
     * Kept so each request can fetch the common parameters; signApi is assigned once in the
     * constructor and used by every request method.
     */
    private Context context;
    private SignApi signApi;

    public SignServiceImpl(Context context) {
        this.context = context;
        String baseUrl = ApiConfig.getBaseUrl(context);
        // TextUtils.isEmpty is true for null as well as empty, so a missing config value also
        // falls back and the client always gets a non-empty URL.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "https://api.service.example";
        }
        signApi = new RpcClientBuilder(context).create(SignApi.class, baseUrl);
    }

    private HashMap<String, Object> commonParams() {
        return ParamsHelper.getCommonParams(context);
    }

    @Override
    public void bindSign(int channelId, int bindType, String appId, String returnUrl, String callbackParams, RpcCallbacks.Callback<SignResult> callback) {
        // bind_type and channel_id are always sent; app id, return URL and callback params are
        // added only when non-null and non-empty, otherwise their keys are left out entirely.
        HashMap<String, Object> params = commonParams();
        params.put(BIND_TYPE, bindType);
        params.put(CHANNEL_ID, channelId);
        if (!TextUtils.isEmpty(appId)) {
            params.put(SIGN_CHANNEL_APPID, appId);
        }
        if (!TextUtils.isEmpty(returnUrl)) {
            params.put(RETURN_URL, returnUrl);
        }
        // Only the WECHAT_SIGN channel (194) gets sign_scene set to 1; for other channels, such as
        // 133, no scene key is sent.
        if (channelId == ErrorCodes.WECHAT_SIGN) {
            params.put(SIGN_SCENE, 1);
        }

        if (!TextUtils.isEmpty(callbackParams))
            params.put(CALLBACK_PARAMS, callbackParams);

        signApi.bindSign(params, callback);
    }

    @Override
    public void cancelSign(int channelId, int cancelFrom, RpcCallbacks.Callback<SignCancelResult> callback) {
        HashMap<String, Object> params = commonParams();
        params.put(CHANNEL_ID, channelId);
        // action_type is added only for a positive cancelFrom, so 0 or a negative value sends
        // none; for example, cancelFrom 2 adds action_type=2.
        if (cancelFrom > 0) {
            params.put(ACTION_TYPE, cancelFrom);
        }

        if (channelId == ErrorCodes.WECHAT_SIGN) {
            params.put(SIGN_SCENE, 1);
        }

        signApi.cancelSign(params, callback);
    }

    @Override
    public void querySignStatus(int channelId, int pollingTimes, int cancelFrom, final RpcCallbacks.Callback<SignStatus> callback) {
        HashMap<String, Object> params = commonParams();
        params.put(CHANNEL_ID, channelId);
        // Unlike cancelFrom, pollingTimes is sent for every value, including 0 or negatives.
        params.put(POLLING_TIMES, pollingTimes);
        if (cancelFrom > 0) {
            params.put(ACTION_TYPE, cancelFrom);
        }
        if (channelId == ErrorCodes.WECHAT_SIGN) {
            // SCENE_KEY is the same string as SIGN_SCENE, so this sends sign_scene=1 just as
            // bindSign and cancelSign do.
            params.put(SCENE_KEY, 1);
        }
        signApi.pollSignStatus(params, callback);
    }

    @Override
    public void querySignStatus(RpcCallbacks.Callback<SignStatus> callback) {
        // Carries only the common parameters, with no channel id or poll count, and goes to
        // querySignStatus rather than pollSignStatus.
        HashMap<String, Object> params = commonParams();
        signApi.querySignStatus(params, callback);
    }
}

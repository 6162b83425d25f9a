/*
 * Validates and serialises the parameters of a real-name authentication request. isValid requires
 * a non-empty merchant id and user name. toJson copies eleven getter values into a new JSON object
 * under fixed keys. Both methods cast the inherited params to the real-name parameter type, so
 * they assume the builder was built with that type.
 */
package com.unionpay.tsmservice.mi.request.requestbuilder;

import android.text.TextUtils;

import com.unionpay.tsmservice.mi.request.RealNameAuthenticationRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证请求Builder
 */
public class RealNameAuthenticationRequestBuilder extends RequestBuilder {
    public RealNameAuthenticationRequestBuilder(RealNameAuthenticationRequestParams params) {
        super(params);
    }

    @Override
    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike, so a missing merchant id or user name fails
        // validation, while the other fields are not checked.
        return !TextUtils.isEmpty(((RealNameAuthenticationRequestParams) params).getMerchantId())
                && !TextUtils.isEmpty(((RealNameAuthenticationRequestParams) params).getUserName());
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject target = new JSONObject();
        // With org.json, put with a null value stores nothing, so a null getter result leaves its
        // key out of the object.
        target.put("userName", ((RealNameAuthenticationRequestParams) params).getUserName());
        target.put("merchantId", ((RealNameAuthenticationRequestParams) params).getMerchantId());
        target.put("walletPhoneNo", ((RealNameAuthenticationRequestParams) params).getWalletPhoneNo());
        target.put("simNum", ((RealNameAuthenticationRequestParams) params).getSimNum());
        target.put("simNo", ((RealNameAuthenticationRequestParams) params).getSimNo());
        target.put("simNo2", ((RealNameAuthenticationRequestParams) params).getSimNo2());
        target.put("rootFlag", ((RealNameAuthenticationRequestParams) params).getRootFlag());
        target.put("sessionId", ((RealNameAuthenticationRequestParams) params).getSessionId());
        target.put("scene", ((RealNameAuthenticationRequestParams) params).getScene());
        target.put("userRealName", ((RealNameAuthenticationRequestParams) params).getUserRealName());
        target.put("userIDCard", ((RealNameAuthenticationRequestParams) params).getUserIDCard());
        return target;
    }
}

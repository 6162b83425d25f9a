/*
 * Base class that holds one request's parameters and lets each subclass validate them and produce
 * its own JSON fields. buildJson instead parses the params' stored JSON string, or returns an
 * empty object when that string is null or empty.
 */
package com.unionpay.tsmservice.mi.request.requestbuilder;

import android.text.TextUtils;

import com.unionpay.tsmservice.mi.request.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数的校验与JSON构建基类
 */
public abstract class RequestBuilder {
    protected RequestParams params;

    public RequestBuilder(RequestParams params) {
        this.params = params;
    }

    public abstract boolean isValid();

    public abstract JSONObject toJson() throws JSONException;

    public JSONObject buildJson() throws JSONException {
        if (params == null) {
            // Null params fail here with an explicit message instead of at the getter call below.
            throw new IllegalArgumentException("target is null");
        }
        String json = params.getJsonString();
        JSONObject target;
        if (!TextUtils.isEmpty(json)) {
            target = new JSONObject(json);
        } else {
            target = new JSONObject();
        }
        return target;
    }

    public RequestParams getParams() {
        return params;
    }
}

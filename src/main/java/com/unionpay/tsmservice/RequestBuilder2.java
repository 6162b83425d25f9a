/*
 * Collects the settings for one request through chained setters and copies them into a new
 * Request2 when build is called. Each setter stores one value and returns the same builder, so
 * calls can come in any order before build. The builder keeps its values afterwards, so a second
 * build yields another Request2 that holds the same object references.
 */
package com.unionpay.tsmservice;

import android.content.Context;

import com.unionpay.tsmservice.request.RequestParams;

import org.json.JSONObject;

public final class RequestBuilder2 {
    private int requestCode;
    private RequestConfig config;
    private Context context;
    private JSONObject requestJson;
    private ProgressCallback progressCallback;
    private Listener listener;
    private JSONObject extras;
    private Callback callback;
    private int timeoutMillis;
    private int channel;
    private RequestParams requestParams;

    /**
     * Starts requestCode at -1 and timeoutMillis at 1000. The timeout keeps that value because
     * this class has no setter for it, and the code changes only if useDefaultCode sets it to 111.
     */
    private RequestBuilder2() {
        requestCode = -1;
        timeoutMillis = 1000;
    }

    public static RequestBuilder2 create() {
        return new RequestBuilder2();
    }

    public final RequestBuilder2 useDefaultCode() {
        this.requestCode = 111;
        return this;
    }

    public final RequestBuilder2 setRequestJson(JSONObject requestJson) {
        this.requestJson = requestJson;
        return this;
    }

    public final RequestBuilder2 setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
        return this;
    }

    public final RequestBuilder2 setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public final RequestBuilder2 setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public final RequestBuilder2 setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    /**
     * Copies references, not contents: the JSONObjects and callbacks passed in are shared with the
     * returned request, so changing them later also changes what the request sees.
     */
    public final Request2 build() {
        final Request2 request2 = new Request2((byte) 0);
        request2.requestCode = requestCode;
        request2.context = context;
        request2.config = config;
        request2.progressCallback = progressCallback;
        request2.requestJson = requestJson;
        request2.extras = extras;
        request2.callback = callback;
        request2.timeoutMillis = timeoutMillis;
        request2.channel = channel;
        request2.requestParams =requestParams;
        request2.listener = listener;
        return request2;
    }
}

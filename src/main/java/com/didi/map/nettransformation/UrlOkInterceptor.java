/*
 * OkHttp interceptor that passes each request on with its URL run through downgradeToHttp, which
 * returns the input string unchanged on every path, so the request proceeds to the same URL.
 */
package com.didi.map.nettransformation;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.ApolloSdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Okhttp 降级拦截器：降级开关命中时也保留 https，不改写请求
 */
public class UrlOkInterceptor implements Interceptor {
    private static final String SCHEME_HTTPS = "https";
    private static final String SCHEME_HTTP = "http";
    // 配置中心key
    private final static String SWITCH_KEY = "net_transform_https2http_v2";

    public UrlOkInterceptor() {
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();

        // 降级开关不改协议，https 保持 https
        url = downgradeToHttp(url);

        // Rebuilds the request from the returned string, so the builder parses the URL again
        // before proceeding.
        Request newRequest = request.newBuilder().url(url).build();
        return chain.proceed(newRequest);
    }

    /**
     * 开关命中时也不将https降级为http，url 原样返回
     */
    public static String downgradeToHttp(String url) {
        // Null, empty or under-eight-character strings return before any toggle lookup.
        if (TextUtils.isEmpty(url) || url.length() < 8) {
            return url;
        }

        // The remote toggle is read only for longer URLs; allowed or not, the input comes back as
        // is.
        if (!ApolloSdk.getToggle(SWITCH_KEY).allow()) {
            return url;
        }

        // 命中实验也不改协议：https 请求降为 http 会以明文发出
        return url;
    }
}

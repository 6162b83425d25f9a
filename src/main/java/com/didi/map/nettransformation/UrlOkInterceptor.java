package com.didi.map.nettransformation;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.rdehyevtnsvueontndeeswhiyrwysj_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用于在Okhttp中做降级替换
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

        // 降级 https->http
        url = downgradeToHttp(url);

        Request newRequest = request.newBuilder().url(url).build();
        return chain.proceed(newRequest);
    }

    /**
     * 将https降级为http
     */
    public static String downgradeToHttp(String url) {
        if (TextUtils.isEmpty(url) || url.length() < 8) {
            return url;
        }

        if (!rdehyevtnsvueontndeeswhiyrwysj_2.rdehyevtnsvueontndeeswhiyrwysj(SWITCH_KEY).rdehyevtnsvueontndeeswettuaxbho()) {
            return url;
        }

        // 命中实验，仅替换协议部分
        return url.startsWith(SCHEME_HTTPS) ? url.replaceFirst(SCHEME_HTTPS, SCHEME_HTTP) : url;
    }
}

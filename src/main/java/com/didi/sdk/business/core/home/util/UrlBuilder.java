/*
 * Builds a URL query string step by step. Each appendParam call first adds the right separator and
 * then the key=value pair. It returns the same builder, so calls can be chained before getUrl
 * reads the result.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 过滤url的拼接
 */
public class UrlBuilder {
    private String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    /**
     * 拼接参数
     */
    public UrlBuilder appendUrlParam(String key, String value) {
        return appendParam(key, value, false);
    }

    /**
     * 拼接参数
     */
    public UrlBuilder appendParam(String key, String value, boolean needUrlEncode) {
        //首先控制好调用
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            // If the key or the value is empty, the pair is skipped and no separator is added, so
            // the URL stays exactly as it was.
            return this;
        }

        appendSeparator();
        appendKeyValue(key, value, needUrlEncode);

        return this;
    }


    public String getUrl() {
        return url;
    }

    /**
     * 拼接成url需要的
     */
    private void appendSeparator() {
        // With an empty URL no "?" is added, so the first pair starts the string with no
        // separator.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        //如果不是以?或者是&结尾的
        if (!url.endsWith("?") && !url.endsWith("&")) {
            // For example, "a.com" becomes "a.com?" and "a.com?x=1" becomes "a.com?x=1&". A URL
            // that already ends in "?" or "&" is left alone, so no separator is doubled.
            if (!url.contains("?")) {
                url = url.concat("?");
            } else {
                url = url.concat("&");
            }
        }
    }

    /**
     * 拼接key和value
     */
    private void appendKeyValue(String key, String value, boolean isUrlEncode) {
        //先将key拼接
        url = url.concat(key).concat("=");
        //检查是否需要url encode
        if (isUrlEncode) {
            try {
                value = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Falls back to the single-argument encode, which uses the platform default
                // charset.
                value = URLEncoder.encode(value);
            }
            if (!TextUtils.isEmpty(value)) {
                //适用于处理url过滤之后，有可能会出现用加号代替空格
                value = value.replaceAll("\\+", "%20");
            }
            url = url.concat(value);
        } else {
            url = url.concat(value);
        }
    }
}

/*
 * Static wrappers that run a POST or GET through NetUtil and hand back the raw response bytes.
 */
package com.didi.map.navi;

import com.didi.hawaii.net.NetUtil;

/**
 * 简单的POST请求和GET请求
 */
public class NetRequest {

    /**
     * Returns null when NetUtil gives no response; exceptions from the call pass to the caller.
     */
    public static byte[] post(String url, byte[] data) throws Exception {
        NetUtil.NetResponse response = NetUtil.doPost(url, data);
        return response == null ? null : response.bytResponse;
    }

    public static byte[] get(String url) throws Exception {
        NetUtil.NetResponse response = NetUtil.doGet(url);
        return response == null ? null : response.bytResponse;
    }
}

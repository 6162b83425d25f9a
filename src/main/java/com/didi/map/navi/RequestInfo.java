package com.didi.map.navi;

/**
 * 请求相关信息
 */
public class RequestInfo {
    //请求URL
    public String url;
    //请求方法
    public String method;
    //请求内容
    public String body;
    //超时时间
    public long timeout;
}

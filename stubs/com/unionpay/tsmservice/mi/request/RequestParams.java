/*
 * Stand-in for the UnionPay TSM SDK's request params: the raw JSON a request starts from.
 */
package com.unionpay.tsmservice.mi.request;

public class RequestParams {
    private String jsonString;

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }
}

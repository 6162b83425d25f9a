/*
 * Accepts any non-null parameter object and adds no fields of its own, so its JSON is always an
 * empty object.
 */
package com.unionpay.tsmservice.mi.request.requestbuilder;

import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusForAddingCardRequestParams;

import org.json.JSONObject;

/**
 * 查询 VENDOR_PAY 是否开通请求Builder
 */
public class QueryVendorPayStatusForAddingCardRequestBuilder extends RequestBuilder {
    public QueryVendorPayStatusForAddingCardRequestBuilder(QueryVendorPayStatusForAddingCardRequestParams params) {
        super(params);
    }

    @Override
    public boolean isValid() {
        return params != null;
    }

    @Override
    public JSONObject toJson() {
        // No field of params is copied into this object.
        return new JSONObject();
    }
}

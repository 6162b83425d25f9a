/*
 * Stand-in for the UnionPay TSM SDK's params of the vendor-pay status query; it carries no fields of its own.
 */
package com.unionpay.tsmservice.mi.request;

public class QueryVendorPayStatusForAddingCardRequestParams extends RequestParams {
}

/*
 * Stand-in for the UnionPay TSM SDK's progress callback stub: the default implementation that the
 * proxy falls back to is the one set on ProgressCallbackProxy.
 */
package com.unionpay.tsmservice;

public final class ProgressCallbackStub {
    private ProgressCallbackStub() {
    }

    public static ProgressCallback getDefaultImpl() {
        return ProgressCallbackProxy.defaultImpl;
    }
}

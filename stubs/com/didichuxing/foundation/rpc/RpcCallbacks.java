/*
 * Stand-in for the RPC client's callbacks: the reply read into its bean, or the failure.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public final class RpcCallbacks {
    private RpcCallbacks() {
    }

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}

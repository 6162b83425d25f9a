package com.didi.sdk.foundation.net;

/**
 * The result of one request, delivered on the main thread. The id is the path that was requested.
 * A reply that arrives is handed to onReceiveResponse whatever its errno; a request that fails on
 * the way (no connection, HTTP error, unreadable reply) goes to onReceiveError.
 */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String id, T response);

    /**
     * From NetRequestSender this response is never null: errno is -1 and errmsg is the failure's
     * message.
     */
    void onReceiveError(String id, BaseNetResponse response);
}

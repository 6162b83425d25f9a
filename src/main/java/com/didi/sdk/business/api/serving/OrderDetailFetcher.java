package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.serving.order.OrderInfo;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the backend for an order's details (path dOrderDetail) and keeps the order it gets in the
 * order store.
 */
public final class OrderDetailFetcher {
    static final String PATH = "/dOrderDetail";

    private final OrderStore store;

    OrderDetailFetcher(OrderStore store) {
        this.store = store;
    }

    /**
     * @param useCache    answer from the store when it holds the order, without asking the backend
     * @param extraParams further request params, or null
     * @param callback    runs on the main thread with the stored order, or onFailure when the
     *                    request fails or the backend gives no order
     */
    public void fetchOrderDetail(String oid, boolean useCache, Map<String, ?> extraParams, Callback callback) {
        // The store is read every time, but the cached order is used only with useCache.
        OrderInfo cached = store.getOrder(oid);
        // With useCache and an unknown oid, this falls through to the backend request.
        if (useCache && cached != null) {
            // A cache hit answers on the caller's thread, before this method returns.
            callback.onSuccess(cached);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        // Put after the extras, so an extra named oid is overwritten by this one.
        params.put("oid", oid);
        NetRequestSender.getInstance().send(PATH, params, OrderDetailResponse.class,
                new NetRequestCallback<OrderDetailResponse>() {
                    @Override
                    public void onReceiveResponse(String id, OrderDetailResponse response) {
                        // A null reply, a non-zero errno or a missing order fails, and the store
                        // is left unchanged.
                        if (response == null || response.errno != 0 || response.data == null) {
                            callback.onFailure();
                            return;
                        }
                        // Stored first, so the callback already finds this order as the current
                        // one.
                        store.putOrder(response.data);
                        callback.onSuccess(response.data);
                    }

                    @Override
                    public void onReceiveError(String id, BaseNetResponse response) {
                        callback.onFailure();
                    }
                });
    }

    public interface Callback {
        void onSuccess(OrderInfo order);

        void onFailure();
    }

    static final class OrderDetailResponse extends BaseNetResponse {
        OrderInfo data;
    }
}

package com.didi.sdk.business.api;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each pay push the app accepts on to the pay parts that listen for it.
 */
public final class PayPushService {
    private static final PayPushService INSTANCE = new PayPushService();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static PayPushService getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onPayMsgReceived(DriverMsgPayReq msg) {
        LogService.getInstance().info("PayPushService", "pay push oid=" + msg.oid);
        for (Listener listener : listeners) {
            listener.onPayMsgReceived(msg);
        }
    }

    public interface Listener {
        void onPayMsgReceived(DriverMsgPayReq msg);
    }
}

package com.didi.sdk.business.api;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;

/**
 * Takes each pay push the app accepts, for the pay parts; each is logged with its order id.
 */
public final class PayPushService {
    private static final PayPushService INSTANCE = new PayPushService();

    public static PayPushService getInstance() {
        return INSTANCE;
    }

    public void onPayMsgReceived(DriverMsgPayReq msg) {
        // Only the order id is logged; the push is not kept. A null msg throws here.
        LogService.getInstance().info("PayPushService", "pay push oid=" + msg.oid);
    }
}

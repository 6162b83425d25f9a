/*
 * Checks that a pay push arriving through the push connection reaches the pay listeners for an
 * order the order store knows. The test stores order o1 and registers a listener that records each
 * call. It then sends the same pay push twice, a pay push with an empty order id, and a push of
 * another type. Only one notification and one "PayPushService" log entry are expected.
 */
package com.didi.sdk.foundation.pay;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.serving.ServingService;
import com.didi.sdk.business.api.serving.order.OrderInfo;
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.push.PushConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessPayPushReceiverTest {
    /**
     * The outer message type and the inner push type together route the bytes to the pay handler.
     */
    private static final int MSG = MsgType.kMsgTypeAppPushMessageReq.getValue();
    private static final int PAY = PushMessageType.kPushMessageTypeDriverMsgPayReq.getValue();

    @Test
    public void payPushForAKnownOrderNotifiesOnceAndEmptyOidNever() throws Exception {
        ServingService.getInstance().getOrderStore().putOrder(new OrderInfo("o1"));
        List<String> got = new ArrayList<>();
        PayServiceProviderImpl.getListeners().add((oid, paid, msg) -> got.add(oid + " " + paid + " " + msg));

        byte[] push = new DriverMsgPayReq("o1").toByteArray();
        PushConnection.receive(MSG, PAY, push);
        // A repeat of the same push must not notify again, as the single-entry assertion below
        // requires.
        PushConnection.receive(MSG, PAY, push);
        // An empty order id must never notify.
        PushConnection.receive(MSG, PAY, new DriverMsgPayReq("").toByteArray());
        // A push of another type is not routed to the pay listener.
        PushConnection.receive(MSG, PushMessageType.kPushMessageTypeDriverNewOrderComingReq.getValue(), push);

        // The listener gets the order id, true for paid, and the message "Paid".
        assertEquals(Collections.singletonList("o1 true Paid"), got);
        assertEquals(1, ShadowLog.getLogsForTag("PayPushService").size());
    }
}

/*
 * Fixes the routing for driver pay pushes: app push message requests whose payload is
 * DriverMsgPayReq. The three getters are final, so subclasses supply only onReceived.
 */
package com.didi.sdk.foundation.push.didi.listener;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.push.didi.listener.base.AbsDiPushListener;

/**
 * Binds subclasses to pay pushes.
 */
public abstract class PayDiPushListener extends AbsDiPushListener<DriverMsgPayReq> {
    @Override
    public final MsgType getMsgType() {
        return MsgType.kMsgTypeAppPushMessageReq;
    }

    @Override
    public final PushMessageType getPayloadType() {
        return PushMessageType.kPushMessageTypeDriverMsgPayReq;
    }

    @Override
    public final Class<DriverMsgPayReq> getPayloadClass() {
        return DriverMsgPayReq.class;
    }
}

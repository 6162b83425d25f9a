/*
 * Binds an AbsDiPushListener to the OspreyOrderStrivedReq payload, fixing the message type,
 * payload type and payload class with final overrides that no subclass can replace.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsDiPushListener

abstract class AbsOrderStrivenListener: AbsDiPushListener<OspreyOrderStrivedReq>(){

    final override fun getMsgType(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * This is distinct from the strive-success and strive-fail payload types, though all three
     * share the same app push message type.
     */
    final override fun getPayloadType(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStrivedReq
    }

    final override fun getPayloadClass(): Class<OspreyOrderStrivedReq> {
        return OspreyOrderStrivedReq::class.java
    }
}

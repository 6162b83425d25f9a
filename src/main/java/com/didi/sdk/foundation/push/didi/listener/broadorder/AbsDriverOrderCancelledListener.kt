/*
 * Binds an AbsDiPushListener to the DriverOrderCancelledReq payload; the three final overrides pin
 * the message and payload identity, so subclasses cannot rebind it to another push kind.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsDiPushListener

abstract class AbsDriverOrderCancelledListener: AbsDiPushListener<DriverOrderCancelledReq>(){

    final override fun getMsgType(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadType(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverOrderCancelledReq
    }

    /**
     * This must stay the class of the generic type argument DriverOrderCancelledReq, or the
     * declared payload type and the typed listener would disagree.
     */
    final override fun getPayloadClass(): Class<DriverOrderCancelledReq> {
        return DriverOrderCancelledReq::class.java
    }
}

/*
 * Binds an AbsDiPushListener to the OspreyOrderStriveSuccReq payload; its message type, payload
 * type and payload class are final, so subclasses cannot rebind it to another push kind.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsDiPushListener

abstract class AbsOrderStriveSuccListener: AbsDiPushListener<OspreyOrderStriveSuccReq>(){

    final override fun getMsgType(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadType(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq
    }

    /**
     * This must stay the class of the generic type argument OspreyOrderStriveSuccReq, matching the
     * payload type returned just above.
     */
    final override fun getPayloadClass(): Class<OspreyOrderStriveSuccReq> {
        return OspreyOrderStriveSuccReq::class.java
    }
}

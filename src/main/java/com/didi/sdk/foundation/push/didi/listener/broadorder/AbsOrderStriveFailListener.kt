/*
 * Binds an AbsDiPushListener to the OspreyOrderStriveFailReq payload, with final overrides fixing
 * its message type, payload type and payload class so every subclass stays tied to this one push.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsDiPushListener

abstract class AbsOrderStriveFailListener: AbsDiPushListener<OspreyOrderStriveFailReq>(){

    final override fun getMsgType(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * This shares kMsgTypeAppPushMessageReq with the other broadorder listeners, so only this
     * payload type sets the strive-fail listener apart.
     */
    final override fun getPayloadType(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
    }

    final override fun getPayloadClass(): Class<OspreyOrderStriveFailReq> {
        return OspreyOrderStriveFailReq::class.java
    }
}

/*
 * Binds an AbsDiPushListener to the DriverNewOrderComingReq payload, with final overrides fixing
 * its message type, payload type and payload class so no subclass can change them.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsDiPushListener

abstract class AbsDriverNewOrderComingListener : AbsDiPushListener<DriverNewOrderComingReq>() {

    final override fun getMsgType(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * Every broadorder listener here returns the same app push message type, so this payload type
     * is what tells them apart.
     */
    final override fun getPayloadType(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    }

    final override fun getPayloadClass(): Class<DriverNewOrderComingReq> {
        return DriverNewOrderComingReq::class.java
    }

}

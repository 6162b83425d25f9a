package com.didi.sdk.foundation.push.didi.listener.base;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

/**
 * A listener of one kind of push: the push connection hands it each push whose message and
 * payload types match, decoded into its payload class. Listeners are listed in the services file.
 */
public interface DiPushListener<T extends Message> {
    MsgType getMsgType();

    PushMessageType getPayloadType();

    /**
     * The class the payload is decoded into before onReceived is called.
     */
    Class<T> getPayloadClass();

    void onReceived(Wire wire, T msg);
}

/*
 * Stand-in for the push connection (the host's long link to the push server). start() reads its
 * settings from the app's MessageCenter; a push that arrives (receive) is handed to each listener the
 * services file lists whose message and payload types match, decoded with Wire into its payload class.
 */
package com.didi.sdk.push;

import android.util.Log;

import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;
import com.didi.sdk.messagecenter.MessageCenter;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public final class PushConnection {
    private static final String TAG = "PushConnection";
    private static final Wire WIRE = new Wire();
    private static MessageCenter settings;
    private static List<DiPushListener> listeners;

    private PushConnection() {
    }

    public static synchronized void start(MessageCenter messageCenter) {
        settings = messageCenter;
        Log.i(TAG, "start channel=" + messageCenter.getChannel() + " subChannel=" + messageCenter.getSubChannel()
                + " product=" + messageCenter.getProductId() + " appType=" + messageCenter.getAppType()
                + " enabled=" + messageCenter.isEnabled());
    }

    public static synchronized MessageCenter getSettings() {
        return settings;
    }

    /**
     * A push from the server: dropped unless the connection is started and enabled.
     */
    @SuppressWarnings("unchecked")
    public static void receive(int msgType, int payloadType, byte[] payload) throws IOException {
        MessageCenter current = getSettings();
        if (current == null || !current.isEnabled()) {
            return;
        }
        for (DiPushListener listener : listeners()) {
            if (listener.getMsgType().getValue() == msgType && listener.getPayloadType().getValue() == payloadType) {
                Message msg = WIRE.parseFrom(payload, (Class<Message>) listener.getPayloadClass());
                listener.onReceived(WIRE, msg);
            }
        }
    }

    private static synchronized List<DiPushListener> listeners() {
        if (listeners == null) {
            listeners = new ArrayList<>();
            for (DiPushListener listener : ServiceLoader.load(DiPushListener.class, PushConnection.class.getClassLoader())) {
                listeners.add(listener);
            }
        }
        return listeners;
    }
}

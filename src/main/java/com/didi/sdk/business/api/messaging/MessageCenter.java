/*
 * Declares a messaging component's contract with no method bodies. Callers give it app info, a
 * session and debug flags, bind push clients and listeners, and send payloads in several forms.
 * They then drive the connection through connect, pause, resume and shutdown.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushClient;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushClient;
import com.didichuxing.foundation.component.annotation.Component;
import com.squareup.wire.Message;

import java.math.BigInteger;

@Component
public interface MessageCenter {
    /**
     * Integer codes whose names only restate their values; the values are not contiguous, so
     * compare against the named constants rather than ranges.
     */
    public interface MessageCode {
        int CODE_22 = 22;
        int CODE_114 = 114;
        int CODE_1 = 1;
        int CODE_13 = 13;
        int CODE_4 = 4;
        int CODE_202 = 202;
        int CODE_35 = 35;
        int CODE_111 = 111;
        int CODE_54 = 54;
        int CODE_0 = 0;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_2000 = 2000;
        int CODE_2001 = 2001;
        int CODE_2002 = 2002;
        int CODE_3300 = 3300;
        int CODE_2050 = 2050;
        int CODE_2051 = 2051;

        int CODE_2060 = 2060;

        int CODE_303 = 303;
        int CODE_301 = 301;

        int CODE_2070 = 2070;
        int CODE_2071 = 2071;
        int CODE_2072 = 2072;
        int CODE_2073 = 2073;
        int CODE_2074 = 2074;
        int CODE_2089 = 2089;
        int CODE_2075 = 2075;
        int CODE_2076 = 2076;
    }

    /**
     * Paired with clearAppInfo, which takes the same AppInfo type.
     */
    void setAppInfo(AppInfo appInfo);

    /**
     * Paired with removeTPushClient, as bindDPushClient is with removeDPushClient.
     */
    void bindTPushClient(TPushClient tPushClient);

    void bindDPushClient(DPushClient dPushClient);

    void clearAppInfo(AppInfo appInfo);

    void setDebugMode(boolean isDebug);

    void setSession(Session session);

    void bindDPush(ServingConfigCallback callback);

    void clearConfig(ServingConfigCallback callback);

    void setTag(String tag);

    void setVerbose(boolean isVerbose);

    String getProperty(Context ctx, String host);

    /**
     * The wildcard type lets listeners of any payload type be registered and later passed to
     * removeListener.
     */
    void setListener(DmcDiPushListener<?> listener);

    void removeListener(DmcDiPushListener<?> listener);

    /**
     * The four send methods differ in how the payload is given: a wrapped binary message, raw
     * bytes with an id, a protobuf message with an int type, or one with a MsgType; each returns a
     * BigInteger.
     */
    BigInteger sendBinary(int msgId, BinaryMsg wrapBinaryMsg);

    BigInteger sendBytes(int specId, byte[] bytes);

    BigInteger sendProto(int type, Message message);

    BigInteger sendTyped(MsgType msgType, Message payload);

    void registerReceiver(BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);

    void sendBroadcast(Intent intent);

    void removeDPushClient(DPushClient client);

    void removeTPushClient(TPushClient client);

    Session getSession();

    boolean isReady();

    boolean isActive();

    void flush();

    void reset();

    void clearCache();

    void refresh();

    void shutdown();

    void retry();

    /**
     * Paired with disconnect; isConnected reports the state between them.
     */
    void connect();

    void disconnect();

    boolean isConnected();

    void pause();

    void resume();

}

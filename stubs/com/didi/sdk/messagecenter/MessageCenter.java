/*
 * Stand-in for the push SDK's message-center settings: the app subclasses it to give the push
 * connection its channel, product, enabled flag and app type.
 */
package com.didi.sdk.messagecenter;

public abstract class MessageCenter {
    public abstract String getChannel();

    public abstract String getSubChannel();

    public abstract String getProductId();

    public abstract boolean isEnabled();

    public abstract String getAppType();
}

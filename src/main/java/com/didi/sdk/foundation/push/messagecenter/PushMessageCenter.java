/*
 * Adapts push settings to the MessageCenter contract. Channel, product id, enabled flag and app
 * type are read on each call from PushInfo's static getters.
 */
package com.didi.sdk.foundation.push.messagecenter;

import com.didi.sdk.foundation.push.PushInfo;
import com.didi.sdk.messagecenter.MessageCenter;

import java.util.Objects;

public class PushMessageCenter extends MessageCenter {
    @Override
    public String getChannel() {
        return PushInfo.getChannel();
    }

    @Override
    public String getSubChannel() {
        // A sub-channel of "0" is reported as an empty string. Any other value, null included, is
        // returned as PushInfo gives it, since Objects.equals accepts null.
        if (Objects.equals(PushInfo.getSubChannel(), "0")) {
            return "";
        } else {
            return PushInfo.getSubChannel();
        }
    }

    @Override
    public String getProductId() {
        return PushInfo.getProductId();
    }

    @Override
    public boolean isEnabled() {
        return PushInfo.isEnabled();
    }

    @Override
    public String getAppType() {
        return String.valueOf(PushInfo.getType());
    }
}

/*
 * Sends analytics events through OmegaSDK. trackEvent adds the user's uid and city id before
 * sending, and trackError maps a channel id to a bind-error event name and sends the message,
 * skipping channels it does not map.
 */
package com.didi.payment.sign.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.log.ParamsHelper;
import com.didi.payment.sign.sdk.open.codes.ErrorCodes;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {
    public static void trackEvent(Context context, String eventName) {
        trackEvent(context,eventName,new HashMap<String, Object>());
    }

    /**
     * Writes into the caller's map, so the map passed in must be mutable and comes back with
     * passenger_id and city_id set; the one-argument overload supplies a new HashMap.
     */
    public static void trackEvent(Context context, String eventName, Map<String,Object> params) {
        Map userInfo = ParamsHelper.getUserInfo(context);
        params.put(TrackKeys.ParamKeys.PASSENGER_ID, userInfo.get("uid"));
        params.put(TrackKeys.ParamKeys.CITY_ID, userInfo.get("city_id"));
        OmegaSDK.trackEvent(eventName,params);
    }

    public static void trackError(int channelID, String errMsg) {
        String eventKey = null;
        // Only WECHAT_BIND, ALIPAY_BIND and WECHAT_SIGN get an event, with WECHAT_SIGN sharing the
        // WECHAT_BIND error name; any other id leaves eventKey null, so nothing is sent.
        switch (channelID) {
            case ErrorCodes.WECHAT_BIND:
                eventKey = TrackKeys.EventNames.WECHAT_BIND_ERROR;
                break;
            case ErrorCodes.ALIPAY_BIND:
                eventKey = TrackKeys.EventNames.ALIPAY_BIND_ERROR;
                break;
            case ErrorCodes.WECHAT_SIGN:
                eventKey = TrackKeys.EventNames.WECHAT_BIND_ERROR;
                break;
        }

        if (!TextUtils.isEmpty(eventKey)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", errMsg);
            OmegaSDK.trackEvent(eventKey,"",params);
        }
    }
}

/*
 * Sends analytics events to the Omega SDK with the current order context attached. Both overloads
 * end in the two-argument method, which reads the pay parameters held by the shared PayStore
 * instance and, when present, adds them to the event parameters.
 */
package com.kf.universal.base.paytrack;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.base.paytrack.TrackKeys.ParamKeys;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class PayTracker {
    /**{@link #trackEvent(String, Map)}
     * @param eventName 事件名
     */
    public static void trackEvent(String eventName) {
        trackEvent(eventName,  null);
    }
    /**
     * @param eventName 事件名
     * @param params 埋点参数，如果链路中有则视情况传值
     */
    public static void trackEvent(String eventName, Map<String, Object> params) {
        final UniversalPayParams payParams = PayStore.INSTANCE.getPayParams();
        if (null != payParams) {
            if (params == null) {
                params = new HashMap<>();
            }
            // The caller's map is changed in place, and these keys overwrite any values the caller
            // put under them.
            params.put(ParamKeys.businessIdKey, payParams.bid);
            params.put(ParamKeys.orderIdKey, payParams.oid);
            params.put(ParamKeys.orderStatusKey, payParams.orderStatus);
            params.put(ParamKeys.carLevelKey, payParams.carLevel);
            // Prepaid orders report source 1, whatever the stored source is.
            params.put(ParamKeys.sourceKey, payParams.isPrepay ? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(eventName, params);
    }
}

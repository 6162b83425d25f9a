/*
 * Wraps the security SDK's static SecurityWrapper calls. initSecurity chooses the SDK mode and
 * registers a callback that supplies user identity, and each report method sends caller content
 * under one fixed event key. Start, raw events, touch events and value wrapping pass straight
 * through. Only initSecurity catches exceptions; every other method lets whatever SecurityWrapper
 * throws reach its caller.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.ApiLogger;
import com.didi.sdk.business.api.UserInfo;
import com.didi.security.wireless.adapter.SecurityCallback;
import com.didi.security.wireless.adapter.SecurityWrapper;

/**
 * <p>Helper for reporting security event.</p>
 * <br>
 */
public class SecurityReportHelper {

    /**
     * Passed to ApiLogger as the tag for this class's error logs.
     */
    private static final String LOG_PREFIX = "SecurityReportHelper -> ";
    /**
     * Fixed event keys; each keyed report method below sends its content under exactly one of
     * these.
     */
    private static final String EVENT_GRAB_ORDER_JOIN = "event_grab_order_join";
    private static final String EVENT_GRAB_ORDER = "event_grab_order";
    private static final String EVENT_REFUSE_ORDER = "event_refuse_order";
    private static final String EVENT_SPEED_ORDER = "event_speed_order";
    private static final String EVENT_START_CHARGE = "event_start_charge";
    private static final String EVENT_STOP_CHARGE = "event_stop_charge";

    /**
     * Initialize security sdk.
     *
     * @param app       Application instance
     * @param isRelease true selects COM mode, false UNCOM mode.
     */
    public static void initSecurity(Application app, final boolean isRelease) {
        // Exceptions from init or setCallback are logged and swallowed, so a failed setup never
        // reaches the caller; if init throws, setCallback is skipped.
        try {
            SecurityWrapper.init(app, isRelease ? SecurityWrapper.uMode.COM : SecurityWrapper.uMode.UNCOM);
            SecurityWrapper.setCallback(app, new SecurityCallback() {
                @Override
                public void onInit(int error) {

                }

                // Each getter reads the UserInfo singleton at the moment the SDK asks, so the SDK
                // gets the current user's values rather than those present at init time.
                @Override
                public String getUid() {
                    return UserInfo.getInstance().getUid();
                }

                @Override
                public String getPhone() {
                    return UserInfo.getInstance().getPhone();
                }

                @Override
                public String getTicket() {
                    return UserInfo.getInstance().getTicket();
                }
            });

        } catch (Exception e) {
            ApiLogger.getInstance().error(LOG_PREFIX, "Initialize security SDK error", e);
        }
    }




    /**
     * Example: reportGrabOrderJoin(x) becomes SecurityWrapper.report("event_grab_order_join", x);
     * the other five keyed methods follow the same pattern with their own key.
     */
    public static void reportGrabOrderJoin(String content) {
        SecurityWrapper.report(EVENT_GRAB_ORDER_JOIN, content);
    }

    public static void reportGrabOrder(String content) {
        SecurityWrapper.report(EVENT_GRAB_ORDER, content);
    }

    public static void reportRefuseOrder(String content) {
        SecurityWrapper.report(EVENT_REFUSE_ORDER, content);
    }

    public static void reportSpeedOrder(String content) {
        SecurityWrapper.report(EVENT_SPEED_ORDER, content);
    }

    public static void reportStartCharge(String content) {
        SecurityWrapper.report(EVENT_START_CHARGE, content);
    }

    public static void reportStopCharge(String content) {
        SecurityWrapper.report(EVENT_STOP_CHARGE, content);
    }

    public static void startSecurity() {
        SecurityWrapper.start();
    }

    /**
     * Unlike the keyed reports, the content goes to sendEvent with no event key.
     */
    public static void reportEvent(String content) {
        SecurityWrapper.sendEvent(content);
    }

    public static void reportTouch(MotionEvent touch) {
        SecurityWrapper.onTouch(touch);
    }

    /**
     * Returns the result of SecurityWrapper.wrap for the given JSON text unchanged.
     */
    public static String wrapValue(String json) {
        return SecurityWrapper.wrap(json);
    }

}

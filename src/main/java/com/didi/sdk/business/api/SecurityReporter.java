package com.didi.sdk.business.api;

import android.view.MotionEvent;

/**
 * Reports the driver's order and charge behaviour to the security SDK; found through the services file.
 */
public interface SecurityReporter {
    void initSecurity(InitParams params);

    void reportGrabOrderJoin(String behavior);

    void reportGrabOrder(String behavior);

    void reportRefuseOrder(String behavior);

    void reportSpeedOrder(String behavior);

    void reportStartCharge(String behavior);

    void reportStopCharge(String behavior);

    String wrapValue(String data);

    /**
     * Pages hand their events to this delegate rather than to the reporter itself.
     */
    EventHandler getDelegate();

    /**
     * Events that pages hand on as they happen.
     */
    interface EventHandler {
        void startSecurity();

        void reportGrabOrderJoin(String eventId);

        /**
         * Takes the touch event as the page received it.
         */
        void reportTouch(MotionEvent event);
    }
}

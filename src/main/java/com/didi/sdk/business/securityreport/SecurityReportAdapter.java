/*
 * Implements SecurityReporter, bound to it by the ServingBinding annotation, by forwarding each
 * call unchanged to the static methods of SecurityReportHelper. Its only state is one nested
 * EventHandler, which forwards the start, event and touch calls the same way.
 */
package com.didi.sdk.business.securityreport;

import android.view.MotionEvent;

import com.didi.sdk.business.api.InitParams;
import com.didi.sdk.business.api.SecurityReporter;
import com.didichuxing.foundation.service.annotation.ServingBinding;

/**
 * Delegate class of {@link SecurityReporter}.
 *
 */
@ServingBinding(value = SecurityReporter.class)
public class SecurityReportAdapter implements SecurityReporter {

    /**
     * The enabled flag from the parameters becomes the helper's release flag, so true selects COM
     * mode and false selects UNCOM mode.
     */
    @Override
    public void initSecurity(InitParams params) {
        SecurityReportHelper.initSecurity(params.getApplication(), params.isEnabled());
    }

    @Override
    public void reportGrabOrderJoin(String behavior) {
        SecurityReportHelper.reportGrabOrderJoin(behavior);
    }

    @Override
    public void reportGrabOrder(String behavior) {
        SecurityReportHelper.reportGrabOrder(behavior);
    }

    @Override
    public void reportRefuseOrder(String behavior) {
        SecurityReportHelper.reportRefuseOrder(behavior);
    }

    @Override
    public void reportSpeedOrder(String behavior) {
        SecurityReportHelper.reportSpeedOrder(behavior);
    }

    @Override
    public void reportStartCharge(String behavior) {
        SecurityReportHelper.reportStartCharge(behavior);
    }

    @Override
    public void reportStopCharge(String behavior) {
        SecurityReportHelper.reportStopCharge(behavior);
    }

    @Override
    public String wrapValue(String data) {
        return SecurityReportHelper.wrapValue(data);
    }

    /**
     * Created once per adapter at construction; getDelegate returns this same instance on every
     * call.
     */
    private final EventHandler delegate = new SecurityEventDelegate();

    @Override
    public EventHandler getDelegate() {
        return delegate;
    }

    static class SecurityEventDelegate implements EventHandler {

        @Override
        public void startSecurity() {
            SecurityReportHelper.startSecurity();
        }

        /**
         * The id goes to SecurityReportHelper.reportEvent and is sent without the grab-order-join
         * key that reportGrabOrderJoin above uses.
         */
        @Override
        public void reportGrabOrderJoin(String eventId) {
            SecurityReportHelper.reportEvent(eventId);
        }

        @Override
        public void reportTouch(MotionEvent event) {
            SecurityReportHelper.reportTouch(event);
        }
    }
}

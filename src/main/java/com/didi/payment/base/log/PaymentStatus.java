/*
 * Reports payment as enabled only when a StateChecker is registered in AppCallbacks and says it is
 * ready.
 */
package com.didi.payment.base.log;

import com.didi.payment.base.callback.AppCallbacks;

public class PaymentStatus {
    
    public static boolean isPaymentEnabled() {
        AppCallbacks.StateChecker stateChecker = AppCallbacks.getStateChecker();
        return stateChecker != null && stateChecker.isReady();
    }
}

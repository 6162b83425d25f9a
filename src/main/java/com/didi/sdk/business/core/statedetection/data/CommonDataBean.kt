package com.didi.sdk.business.core.statedetection.data

/**
 * The common state of the state detection screen.
 */
sealed class CommonDataBean {
    /**
     * Objects rather than classes: no state carries data, so each state is a single shared
     * instance and compares by identity.
     */
    object Loading : CommonDataBean()
    object Success : CommonDataBean()
    object Error : CommonDataBean()
    object Timeout : CommonDataBean()
}

/*
 * Declares a controller contract for order boom interception: callers hand it a nullable dialog
 * listener, ask whether interception is active, and use the companion's Bundle key.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {

    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    fun isIntercepted(): Boolean

    interface OnDialogListener {
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }


}

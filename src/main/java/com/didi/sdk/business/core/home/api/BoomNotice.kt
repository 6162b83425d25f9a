package com.didi.sdk.business.core.home.api

/**
 * The order-boom notice: the driver asks to be reminded when the next order boom starts.
 */
interface BoomNotice {

    /**
     * Told whether the server registered the notice, with its message when it did not.
     */
    interface Callback {
        /**
         * errmsg may be null on failure as well as on success.
         */
        fun onResult(success: Boolean, errmsg: String?)
    }
}

package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The pay service: the listeners told when an order's pay status changes.
 */
class PayServiceProviderImpl {

    interface PayStatusListener {
        fun onPayStatusChanged(oid: String, paid: Boolean, msg: String)
    }

    companion object {
        /**
         * A CopyOnWriteArrayList lets listeners be added or removed while others are being
         * notified.
         */
        @JvmStatic
        val listeners: MutableList<PayStatusListener> = CopyOnWriteArrayList()
    }
}

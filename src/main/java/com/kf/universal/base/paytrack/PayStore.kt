package com.kf.universal.base.paytrack

import com.kf.universal.open.param.UniversalPayParams

/**
 * The pay params of the order being paid, which PayTracker adds to each event; null when no order is paid.
 */
object PayStore {
    /**
     * A process-wide singleton. Set it back to null when the payment ends.
     */
    var payParams: UniversalPayParams? = null
}

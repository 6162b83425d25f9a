/*
 * Turns pay push messages into paid notifications: the oid is read with an empty default, filtered
 * against empty values and the last remembered oid, then handed to PayPushService and announced as
 * paid to every PayServiceProviderImpl listener. The companion's last oid is the only shared
 * state. It is set before dispatch, but only for orders the order provider returns, so repeated
 * pushes for an unknown order pass the filter each time.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils
import com.didi.sdk.business.api.PayPushService
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.permission.getAsString
import com.didichuxing.foundation.service.annotation.ServingBinding
import com.squareup.wire.Wire

@ServingBinding(value = DiPushListener::class)
class BusinessPayPushReceiver: PayDiPushListener() {

    override fun onReceived(wire: Wire, msg: DriverMsgPayReq) {
        val oid = Wire.get(msg.oid, "")
        if (validOrderId(oid)) {
            BusinessPayPushReceiver.refreshLatestOid(oid)
            PayPushService.getInstance().onPayMsgReceived(msg)
            dispatchGotPaied(oid)
        }
    }

    companion object {

        private var sLastPushPayMsgOid = ""

        // Remembers the oid only when the order is known to the order service.
        private fun refreshLatestOid(oid: String) {
            if (OrderServingService.getInstance().getOrderProvider().getOrder(oid) != null) {
                sLastPushPayMsgOid = oid
            }
        }

        // Skips empty ids and repeated pushes for the last handled order.
        private fun validOrderId(oid: String?): Boolean {
            return !(TextUtils.isEmpty(oid) || TextUtils.equals(oid, sLastPushPayMsgOid))
        }

        private fun dispatchGotPaied(oid: String) {
            // One message string is resolved once and sent to all listeners with the paid flag set
            // to true.
            val hasPaiedMsg = R.string.has_paied.getAsString()
            val observers = PayServiceProviderImpl.listeners
            for (listener in observers) {
                listener.onPayStatusChanged(oid, true, hasPaiedMsg)
            }
        }
    }
}

/*
 * Sends logout analytics events through the shared OmegaTracker, via static methods callable from
 * Java.
 */
package com.didi.sdk.foundation.passport.util

import com.didi.sdk.business.api.OmegaTracker
import kotlin.jvm.JvmStatic

class PassportTrackUtil {

    companion object {

        @JvmStatic
        fun trackLogoutEvent(scene: Int, params: String? = null) {
            // A null params still goes into the map, so the event always has both keys.
            OmegaTracker.getInstance().trackEvent(
                    "tech_kickoff_report", mapOf("scene" to scene, "params" to params))
        }

        @JvmStatic
        fun trackLogoutSucceedEvent() {
            OmegaTracker.getInstance().trackSimpleEvent("hh_driver_login_en")
        }

    }

}

package com.didi.sdk.business.core.statedetection

import com.didi.sdk.business.api.OmegaTracker

/**
 * The analytics events of the state detection screen.
 */
object StateDetectionTracker {
    /** The selector order card was shown. */
    @JvmStatic
    fun trackShow() = OmegaTracker.getInstance().trackSimpleEvent("kf_state_detect_order_card_sw")

    /**
     * The selector order card was clicked.
     */
    @JvmStatic
    fun trackClick() = OmegaTracker.getInstance().trackSimpleEvent("kf_state_detect_order_card_ck")

    /** The hot-map suggestion card. */
    object HotMap {
        @JvmStatic
        fun trackShow() = OmegaTracker.getInstance().trackSimpleEvent("kf_state_detect_hotmap_card_sw")

        @JvmStatic
        fun trackClick() = OmegaTracker.getInstance().trackSimpleEvent("kf_state_detect_hotmap_card_ck")
    }

    /** A strong block of the given type: shown, or its button (with its text) clicked. */
    object Reporter {
        /**
         * The overloads differ by text: without it this is the show event, with it the click
         * event.
         */
        @JvmStatic
        fun track(type: Int, id: String?) =
            OmegaTracker.getInstance().trackEvent("kf_state_detect_strong_sw", mapOf("type" to type, "id" to id))

        /**
         * id may be null and goes into the event map as null.
         */
        @JvmStatic
        fun track(type: Int, id: String?, text: String) =
            OmegaTracker.getInstance().trackEvent("kf_state_detect_strong_ck", mapOf("type" to type, "id" to id, "text" to text))
    }
}

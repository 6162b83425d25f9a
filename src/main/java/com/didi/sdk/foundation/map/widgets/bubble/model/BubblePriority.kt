/*
 * Source-retained marker annotation whose companion holds the integer priority values for map
 * bubbles; nothing checks them at runtime.
 */
package com.didi.sdk.foundation.map.widgets.bubble.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class BubblePriority {
    companion object {
        /**
         * These differ from the matching BubbleType values.
         */
        const val BUBBLE_PRIORITY_NO_STOP = 2
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 3
    }
}

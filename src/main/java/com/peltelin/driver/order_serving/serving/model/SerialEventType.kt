/*
 * Source-only marker annotation whose companion holds the integer codes for serial event kinds,
 * used on parameters, fields and functions.
 */
package com.peltelin.driver.order_serving.serving.model

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class SerialEventType() {
    companion object {
        const val SERIAL_GRAB_FAIL = 1
        const val SERIAL_PULLING_FINISH = 2
        const val SERIVING = 3
    }
}

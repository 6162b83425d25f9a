/*
 * Marks values holding a business sub-state, one of the constants below; source retention means it
 * leaves no trace after compilation.
 */
package com.didi.sdk.business.core.assistantwindow.model

/**
 * 业务子状态
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class BusinessSubState {
    companion object {
        const val NONE = -1
        const val ORDER_BOOMING = 0
        const val ORDER_BOOM_COMING = 1
    }
}

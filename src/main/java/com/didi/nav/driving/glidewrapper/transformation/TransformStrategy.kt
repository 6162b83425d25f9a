/*
 * Image transformation choices offered to callers as Int codes, with a source-only annotation that
 * tags functions, fields and parameters taking one.
 */
package com.didi.nav.driving.glidewrapper.transformation

/**
 * 供外界选择的图片转换策略
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class TransformStrategy {
    companion object {
        /**
         * NONE is -1, outside the 1 to 9 range of the real strategies, and no constant here uses
         * 0.
         */
        const val NONE = -1
        const val CENTER_CROP = 1
        const val CENTER_INSIDE = 2
        const val CIRCLE_CROP = 3
        const val CIRCLE_SHAPE = 4
        const val FIT_CENTER = 5
        const val OPTIONAL_CENTER_CROP = 6
        const val OPTIONAL_CENTER_INSIDE = 7
        const val OPTIONAL_CIRCLE_CROP = 8
        const val OPTIONAL_FIT_CENTER = 9
    }
}

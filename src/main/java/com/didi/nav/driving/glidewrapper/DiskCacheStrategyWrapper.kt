/*
 * Disk cache strategy choices as plain Int codes 0 to 5, with a source-only annotation that marks
 * functions, fields and parameters holding one of them.
 */
package com.didi.nav.driving.glidewrapper

/**
 * 磁盘缓存策略
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class DiskCacheStrategyWrapper {
    companion object {
        const val AUTOMATIC = 0
        const val ALL = 1
        const val NONE = 2
        const val RESOURCE = 3
        const val DEFAULT = 4
        const val DATA = 5
    }
}

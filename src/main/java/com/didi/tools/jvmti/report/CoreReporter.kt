/*
 * Sends analytics events through Omega.trackEvent. The single-argument report files every payload
 * map under one fixed event key, and the public constants can serve as map keys and values.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter: Reporter {

    private const val REPORT_KEY = "tech_jvmti_apm"

    const val INFO = "info"

    const val JVMTI_STATE = "jvmti_state"

    const val ERROR = "error"
    const val DISABLE = "disable"
    const val ENABLE = "enable"

    // ability coverage
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"


    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }

    /**
     * Delegates to the override with REPORT_KEY, so callers only build the payload map.
     */
    fun report(value: Map<String, Any>) {
        report(REPORT_KEY, value)
    }
}

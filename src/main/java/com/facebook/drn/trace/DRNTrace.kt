/*
 * Process-wide holder for one ITrace, which starts as a do-nothing fallback until setTraceInstance
 * replaces it; getInstance returns whichever instance was set last.
 */
package com.facebook.drn.trace

import com.facebook.drn.api.ITrace

object DRNTrace {
    /**
     * Never null, because the init block assigns it before first access, so callers of getInstance
     * need no null check.
     */
    private var sTraceInstance: ITrace

    init {
        // Fallback answers are fixed: the text "null", false or -1, regardless of the defaults
        // passed in, while trace drops every event.
        sTraceInstance = object : ITrace {
            override fun hitGroup(toggleKey: String): String {
                return "null"
            }

            override fun getApolloStatus(key: String, defaultToggleResult: Boolean): Boolean {
                return false
            }

            override fun getApolloExperimentStringValue(
                toggleKey: String,
                paramKey: String,
                defaultExperimentValue: String
            ): String {
                return "null"
            }

            override fun getApolloExperimentIntValue(
                toggleKey: String,
                paramKey: String,
                defaultExperimentValue: Int
            ): Int {
                return -1
            }

            override fun trace(eventId: String, attrs: Map<String, Any>) {
            }
        }
    }

    fun getInstance(): ITrace {
        return sTraceInstance
    }

    fun setTraceInstance(trace: ITrace) {
        sTraceInstance = trace
    }
}

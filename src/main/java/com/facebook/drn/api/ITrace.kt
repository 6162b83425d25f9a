package com.facebook.drn.api

/**
 * What the DRN runtime asks of the host: experiment groups, toggles and their values, and events.
 */
interface ITrace {
    fun hitGroup(toggleKey: String): String
    fun getApolloStatus(key: String, defaultToggleResult: Boolean): Boolean
    fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String
    fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int
    /**
     * attrs is read-only, and from Kotlin its keys and values can't be null.
     */
    fun trace(eventId: String, attrs: Map<String, Any>)
}

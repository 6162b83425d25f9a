package com.didi.sdk.foundation.drn.core

import com.didi.sdk.business.api.RemoteConfigManager
import com.didichuxing.omega.sdk.Omega
import com.facebook.drn.api.ITrace

/**
 * The driver app's answers to the DRN runtime: toggles and experiment values from remote config,
 * events to analytics. DriverApplication sets it into DRNTrace at start.
 */
object DriverDRNTrace : ITrace {
    private const val GROUP_PARAM = "group"

    /**
     * The experiment group named by the toggle's "group" parameter, or "null" when it is off.
     */
    override fun hitGroup(toggleKey: String): String {
        val config = RemoteConfigManager.getInstance().getConfig(toggleKey)
        // The literal string "null", not a null reference, means no group. A missing "group"
        // parameter reads the same as a disabled toggle.
        return if (config.isEnabled) config.params.getString(GROUP_PARAM, "null") else "null"
    }

    override fun getApolloStatus(key: String, defaultToggleResult: Boolean): Boolean =
        RemoteConfigManager.getInstance().getConfig(key, defaultToggleResult).isEnabled

    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
        val config = RemoteConfigManager.getInstance().getConfig(toggleKey)
        // A disabled toggle gives the default even when the parameter is set.
        return if (config.isEnabled) config.params.getString(paramKey, defaultExperimentValue) else defaultExperimentValue
    }

    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        val config = RemoteConfigManager.getInstance().getConfig(toggleKey)
        // A disabled toggle gives the default even when the parameter is set.
        return if (config.isEnabled) config.params.getInt(paramKey, defaultExperimentValue) else defaultExperimentValue
    }

    override fun trace(eventId: String, attrs: Map<String, Any>) {
        // Events pass through to Omega unchanged.
        Omega.trackEvent(eventId, attrs)
    }
}

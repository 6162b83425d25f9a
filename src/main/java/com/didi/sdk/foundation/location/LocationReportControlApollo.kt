/*
 * Keeps one process-wide flag for background location reporting, which stays true until the toggle
 * callback supplies a value, after which readers see the last value set.
 */
package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.ToggleProvider
import com.didichuxing.apollo.sdk.ApolloToggle

/**
 * Caches the Apollo switch for reporting location while the app is in background.
 */
object LocationReportControlApollo {
    private var backgroundLocationReportEnabled = true

    init {
        // A null toggle counts as disabled, so the flag turns false unless a toggle is present and
        // allows it.
        ToggleProvider.getInstance().getToggle("hhdriver_background_location_report_switch", true ) { apolloToggle: ApolloToggle? ->
            updateBackgroundSwitch(apolloToggle != null && apolloToggle.allow())
        }
    }

    private fun updateBackgroundSwitch(enabled: Boolean) {
        backgroundLocationReportEnabled = enabled
    }

    val isBackgroundLocationReportEnabled: Boolean
        get() = backgroundLocationReportEnabled
}

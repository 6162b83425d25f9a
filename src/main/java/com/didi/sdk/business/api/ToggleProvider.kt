package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.ApolloToggle

/**
 * Remote-config toggles for the business parts, read through the remote-config SDK.
 */
class ToggleProvider private constructor() {

    /**
     * Gives the named toggle to the callback; a toggle the config lacks takes defaultValue.
     */
    fun getToggle(name: String, defaultValue: Boolean, callback: (ApolloToggle?) -> Unit) {
        // The callback runs at once on the caller's thread, before getToggle returns.
        callback(ApolloSdk.getToggle(name, defaultValue))
    }

    companion object {
        private val instance = ToggleProvider()

        @JvmStatic
        fun getInstance(): ToggleProvider = instance
    }
}

package com.didi.tools.jvmti.coverage

import com.didichuxing.apollo.sdk.ApolloSdk

/**
 * Whether ability coverage runs, and on which CPU ABIs it must not, from the remote-config toggle
 * "ability_coverage" (its "blocked_abis" parameter is a comma-separated list).
 */
object AbilityCoverage {
    private const val TOGGLE = "ability_coverage"

    fun isEnabled(): Boolean = ApolloSdk.getToggle(TOGGLE).isAllow

    /**
     * Example: "arm64-v8a, ,x86" gives [arm64-v8a, x86]. An absent parameter gives an empty list.
     */
    fun getBlockedAbis(): Collection<String> =
        ApolloSdk.getToggle(TOGGLE).config.getValue("blocked_abis", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
}

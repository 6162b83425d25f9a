package com.didi.sdk.business.api

/**
 * The app's loading indicator. Nothing in the build shows one, so there is nothing to close.
 */
class LoadingHelper private constructor() {

    /**
     * Does nothing, so it can be called at any time.
     */
    fun dismiss() {
    }

    companion object {
        @JvmField
        val instance = LoadingHelper()
    }
}

package com.didi.sdk.business.api

/**
 * Entry points of the business layer; logger() is the business logger.
 */
object BusinessApi {
    /**
     * JvmStatic lets Java call BusinessApi.logger() without INSTANCE.
     */
    @JvmStatic
    fun logger(): LogService = LogService.getInstance()
}

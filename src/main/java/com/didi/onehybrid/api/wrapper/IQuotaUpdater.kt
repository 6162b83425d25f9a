package com.didi.onehybrid.api.wrapper

/**
 * Takes a page's new web-storage quota.
 */
interface IQuotaUpdater {
    /**
     * newQuota is in bytes, as the platform's quota updater takes it.
     */
    fun updateQuota(newQuota: Long)
    fun getOriginEntity(): Any?
}

package com.didi.onehybrid.android.webwrapper

import android.webkit.WebStorage
import com.didi.onehybrid.api.wrapper.IQuotaUpdater

/**
 * Adapts a platform [WebStorage.QuotaUpdater] to [IQuotaUpdater]; calls are ignored when no origin is set.
 */
class QuotaUpdaterWrapper(private val origin: WebStorage.QuotaUpdater?) : IQuotaUpdater {

    /**
     * Returns the platform updater, or null when none was wrapped.
     */
    fun getOrigin() = origin

    override fun updateQuota(newQuota: Long) {
        // A null origin drops the quota; nothing else records it.
        origin?.updateQuota(newQuota)
    }

    override fun getOriginEntity(): Any? = origin
}

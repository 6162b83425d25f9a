package com.didi.onehybrid.business.function.cache

import com.didi.onehybrid.business.function.cache.resource.ICacheRequest
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import java.io.IOException

/**
 * One step of the web resource chain: answers the request itself or hands it on through the chain.
 */
interface WebResourceInterceptor {

    /**
     * Returning without calling chain.proceed ends the chain at this step.
     */
    fun intercept(chain: Chain): ICacheWebResource?

    interface Chain {
        fun request(): ICacheRequest

        // An IOException from a later step comes back through here.
        @Throws(IOException::class)
        fun proceed(request: ICacheRequest): ICacheWebResource?
    }
}

/*
 * Serves web resources from the active memory cache ahead of the rest of the interceptor chain. On
 * a miss it passes the request down the chain and caches any non-null result under the request's
 * cache key.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.business.function.cache.WebResourceInterceptor
import com.didi.onehybrid.business.function.cache.WebResourceInterceptor.Chain
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.LogUtils

class ActiveCacheInterceptor: WebResourceInterceptor {

    private val TAG = "ActiveCacheInterceptor"

    override fun intercept(chain: Chain): ICacheWebResource? {
        val fusionRequest = chain.request()
        val url = fusionRequest.getUrl()?.toString()
        val key = fusionRequest.getCacheKey()
        // An empty key skips both the lookup and the store.
        if (key.isNotEmpty()) {
            val cacheResource: ICacheWebResource? = ActiveLruCacheManager.get(key)
            if (cacheResource != null) {
                LogUtils.d(TAG, "Activate cache is hit $url")
                cacheResource.setReason(5)
                return cacheResource
            }
        }

        // Reached on a miss or an empty key.
        val response = chain.proceed(fusionRequest)
        // Null responses are not cached, so the next request for this key goes down the chain
        // again.
        if (key.isNotEmpty() && response != null) {
            LogUtils.d(TAG, "Activate cache put $url")
            ActiveLruCacheManager.put(key, response)
        }

        return response
    }
}

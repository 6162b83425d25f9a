package com.didi.onehybrid.business.function.cache

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.didi.onehybrid.business.function.cache.resource.WebCacheRequest
import com.didi.onehybrid.business.function.cache.resourceintercept.ActiveCacheInterceptor
import com.didi.onehybrid.business.function.cache.resourceintercept.HttpResourceLoaderInterceptor
import com.didi.onehybrid.business.function.cache.resourceintercept.OfflineBundleInterceptor
import com.didi.onehybrid.business.function.cache.resourceintercept.RealResourceChain

/**
 * What a WebViewClient's shouldInterceptRequest hands its requests to: the memory cache first, then
 * the offline bundle, then HTTP. Null lets the WebView load the resource itself.
 */
object WebResourceIntercept {
    private val interceptors = listOf(ActiveCacheInterceptor(), OfflineBundleInterceptor(), HttpResourceLoaderInterceptor())

    fun intercept(request: WebResourceRequest): WebResourceResponse? {
        val cacheRequest = WebCacheRequest(request)
        return RealResourceChain(interceptors, 0, cacheRequest).proceed(cacheRequest)?.toWebResourceResponse()
    }
}

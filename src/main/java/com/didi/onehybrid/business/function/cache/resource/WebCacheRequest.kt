package com.didi.onehybrid.business.function.cache.resource

import android.net.Uri
import android.webkit.WebResourceRequest

/**
 * A WebView's resource request for the cache chain. Only GET requests are cacheable; their key is
 * the URL without its fragment.
 */
class WebCacheRequest(private val origin: WebResourceRequest) : ICacheRequest {

    override fun getUrl(): Uri? = origin.url

    override fun getCacheKey(): String {
        // A request with no URL gets the empty, non-cacheable key.
        val url = origin.url ?: return ""
        // Dropping the fragment lets page.html#a and page.html#b share one entry.
        return if ("GET".equals(origin.method, ignoreCase = true)) url.buildUpon().fragment(null).build().toString() else ""
    }

    override fun getHeaders(): Map<String, String>? = origin.requestHeaders
}

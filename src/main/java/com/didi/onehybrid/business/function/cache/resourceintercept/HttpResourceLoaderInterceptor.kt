/*
 * Serves web resource requests from the engine's resource loader. The request's URL and headers go
 * to the loader. If the loader returns a result, this interceptor builds a CacheWebResource from
 * it and returns that, which ends the chain. If not, the unchanged request goes on to the next
 * interceptor through chain.proceed.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.business.function.cache.WebResourceInterceptor
import com.didi.onehybrid.business.function.cache.resource.CacheWebResource
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.model.ResourceRequestModel
import com.didi.onehybrid.util.LogUtils
import com.didi.onehybrid.util.MimeTypeUtils

/**
 * 从 http 资源加载库拦截请求
 */
class HttpResourceLoaderInterceptor : WebResourceInterceptor {
    private val TAG = "HttpResourceLoaderInter"
    override fun intercept(chain: WebResourceInterceptor.Chain): ICacheWebResource? {
        val request = chain.request()
        // A null URL becomes an empty string and null headers become an empty map, so the loader
        // never receives nulls here.
        val url = request.url?.toString()?:""
        val headers = request.headers?: emptyMap<String, String>()
        val resourceRequestModel = ResourceRequestModel(url, headers)
        val result = FusionEngine.getInstance().getResourceLoader().load(resourceRequestModel)
        if(result!=null){
            val cacheWebResource = CacheWebResource().apply {
                setStatus(result.statusCode, result.reasonPhrase)
                setHeaders(result.headers)
                // The MIME type is inferred from the URL string, not taken from the loader's
                // response headers.
                val mimeType = MimeTypeUtils.getMimeType(url)
                LogUtils.d(TAG,"mime Type is $mimeType")
                setMimeType(mimeType)
                setEncoding(result.encoding)
                val data = result.data
                // In-memory data is used first, and the result's stream is used only when data is
                // null.
                if(data!=null){
                    setData(data)
                }else{
                    setData(result.stream)
                }
                setCacheType(3)
            }
            LogUtils.d(TAG,"HttpResourceLoader is hit $url")
            return cacheWebResource
        } else{
            // When the loader has no result, later interceptors decide the outcome, and they
            // return null if none of them serves the request.
            return  chain.proceed(request)
        }
    }

}

/*
 * Passes every request, whatever its URL, unchanged to the next interceptor, so this interceptor
 * never serves a resource itself.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.business.function.cache.WebResourceInterceptor
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource

class OfflineBundleInterceptor  : WebResourceInterceptor{
    private val TAG = "OfflineBundleInterceptor"
    override fun intercept(chain: WebResourceInterceptor.Chain): ICacheWebResource? {
        val request  = chain.request()
        val url = request.url?.toString()?:""
        if(url.length>0){

        }

        //todo 需要拦截操作
        return  chain.proceed(request)
    }

}

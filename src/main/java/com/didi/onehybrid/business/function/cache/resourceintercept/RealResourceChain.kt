/*
 * Runs WebResourceInterceptor instances in list order. Each chain object fixes one index. Its
 * proceed calls the interceptor at that index with a fresh chain at index+1, so an interceptor
 * that calls chain.proceed starts the next one. Once the index passes the list's end, proceed
 * returns null.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.business.function.cache.WebResourceInterceptor
import com.didi.onehybrid.business.function.cache.resource.ICacheRequest
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.LogUtils
import java.io.IOException

class RealResourceChain(
    private val interceptors: List<WebResourceInterceptor>,
    private  val index: Int,
    private val request: ICacheRequest
) :WebResourceInterceptor.Chain{
    private val TAG = "RealResourceChain"

    /**
     * 这段代码实现了WebResourceInterceptor.Chain接口的proceed方法,用于继续处理(拦截)Web资源请求。
     * 主要逻辑:
     * 1. 如果当前索引已经超过拦截器列表大小,返回null表示没有对请求进行处理。
     * 2. 否则,创建一个新的RealResourceChain,增加索引,并调用下一个拦截器的intercept方法,
     *    将新创建的Chain对象作为参数。
     * 3. 使用LogUtils记录每个拦截器开始和结束处理的日志。
     * 4. 返回intercept方法的结果,如果没有处理则返回null。
     * 这样,就形成了一个拦截器链,每个拦截器可以选择继续处理并传递给下一个拦截器,
     * 或者直接返回,终止链的处理。
     */
    @Throws(IOException::class)
    override fun proceed(request: ICacheRequest): ICacheWebResource? {
        if(index >= interceptors.size){
            return null
        }
        // The next chain holds the request given to proceed, not this chain's own field, so an
        // interceptor can pass a different request downstream. For example, with two interceptors,
        // index 0 builds a chain at 1, index 1 builds a chain at 2, and that chain's proceed
        // returns null.
        val next  = RealResourceChain(interceptors,index+1,request)
        val interceptor = interceptors[index]
        LogUtils.d(TAG,"Chain--- ${interceptor.javaClass.name} proceed start ...")
        val response = interceptor.intercept(next)
        LogUtils.d(TAG,"Chain--- ${interceptor.javaClass.name} proceed end ,response is null ${response==null} ...")
        return response
    }

    /**
     * Interceptors read the request through this method before deciding whether to call proceed.
     */
    override fun request(): ICacheRequest {
        return request
    }
}

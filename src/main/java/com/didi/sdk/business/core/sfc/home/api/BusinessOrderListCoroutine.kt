// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BizEnv
import com.didi.sdk.business.api.LocateSwitch
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    sourceFile = "SFCHomeBiz.kt",
    methodName = "invokeSuspend",
    className = "com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz\$getBusinessOrderList\$2"
)
/**
 * SuspendLambda arity 2 matches Function2: a CoroutineScope plus the continuation that receives
 * the result.
 */
internal class BusinessOrderListCoroutine(
    private val params: Map<String, Any?>,
    private val callback: NetRequestCallback<SFCOrderResponse>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // If the coroutine was resumed with a failure, it is rethrown here and no request goes
        // out.
        result.getOrThrow()
        // Unlike the area request, this one starts from BizEnv's order params rather than its
        // common params, then adds city_id and the caller's params.
        val request = NetRequest.Builder()
            .method("dBusinessOrderList")
            .addParams(BizEnv.instance.getOrderParams())
            .addParam("city_id", LocateSwitch.instance.getCityId())
            .addParams(params)
            .build()
        // Whatever send returns is handed back unchanged as this coroutine's result, with no
        // wrapping.
        return NetClient.instance.send(request, callback)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BusinessOrderListCoroutine(params, callback, completion as Continuation<Any?>)
    }

    /**
     * Entry point when the lambda is started with a scope; it defers to runSuspend, so each call
     * works on its own instance.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return runSuspend(scope, continuation)
    }

    fun runSuspend(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as BusinessOrderListCoroutine).invokeSuspend(Result.success<Any?>(Unit))
    }
}

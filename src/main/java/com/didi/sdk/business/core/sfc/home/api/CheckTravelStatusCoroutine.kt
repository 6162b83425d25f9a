// SuspendLambda and DebugMetadata are internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.BizEnv
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Points coroutine debug support at the file, method and class named here for this body.
 */
@DebugMetadata(
    sourceFile = "SFCHomeBiz.kt",
    methodName = "invokeSuspend",
    className = "com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz\$checkTravelStatus\$2"
)
/**
 * Unlike the other two request coroutines, this one carries a single travelId instead of a params
 * map and adds no city_id.
 */
internal class CheckTravelStatusCoroutine(
    private val travelId: String,
    private val callback: NetRequestCallback<CheckTravelStatusResponse>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume before any request is built.
        result.getOrThrow()
        // Only the BizEnv common params and travel_id are sent; travelId goes in as given, with no
        // check for an empty value.
        val request = NetRequest.Builder()
            .method("dCheckTravelStatus")
            .addParams(BizEnv.instance.getCommonParams())
            .addParam("travel_id", travelId)
            .build()
        return NetClient.instance.send(request, callback)
    }

    /**
     * The scope value is dropped; only travelId and callback carry over to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CheckTravelStatusCoroutine(travelId, callback, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return runSuspend(scope, continuation)
    }

    /**
     * Starts the copy with Result.success(Unit), the value getOrThrow expects on a first run.
     */
    fun runSuspend(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as CheckTravelStatusCoroutine).invokeSuspend(Result.success<Any?>(Unit))
    }
}

package com.didi.onehybrid.android.webwrapper

import android.webkit.JsPromptResult
import com.didi.onehybrid.api.wrapper.IJsPromptResult

/**
 * Adapts a platform [JsPromptResult] to [IJsPromptResult]; calls are ignored when no origin is set.
 */
class JsPromptResultWrapper(private val origin: JsPromptResult?) : IJsPromptResult {

    /**
     * Exposes the wrapped platform result, possibly null, for callers that need the concrete type.
     */
    fun getOrigin() = origin

    override fun confirm(result: String?) {
        // Without an origin the prompt is never answered.
        origin?.confirm(result)
    }

    override fun getOriginEntity(): Any? = origin
}

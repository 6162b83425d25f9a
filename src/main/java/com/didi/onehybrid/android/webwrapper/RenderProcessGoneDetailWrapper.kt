/*
 * Adapts the platform RenderProcessGoneDetail to IRenderProcessGoneDetail and tolerates a null
 * source.
 */
package com.didi.onehybrid.android.webwrapper

import android.webkit.RenderProcessGoneDetail
import com.didi.onehybrid.api.wrapper.IRenderProcessGoneDetail

class RenderProcessGoneDetailWrapper(val origin: RenderProcessGoneDetail?) :
    IRenderProcessGoneDetail {
    override fun didCrash(): Boolean {
        // A null origin reports false, as if no crash happened.
        return origin?.didCrash() ?: false
    }

    override fun rendererPriorityAtExit(): Int {
        // Falls back to -1 when origin is null.
        return origin?.rendererPriorityAtExit() ?: -1
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}

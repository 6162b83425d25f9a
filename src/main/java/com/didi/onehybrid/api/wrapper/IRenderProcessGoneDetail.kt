package com.didi.onehybrid.api.wrapper

/**
 * Why a web view's render process went away.
 */
interface IRenderProcessGoneDetail {
    /**
     * False means the renderer was killed rather than crashed, for example to free memory.
     */
    fun didCrash(): Boolean
    fun rendererPriorityAtExit(): Int
    fun getOriginEntity(): Any?
}

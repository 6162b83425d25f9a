package com.didi.sdk.foundation.tools

import android.content.Context

/**
 * <p/> 功能描述： 提供当前的 Context
 */

internal object ContextSupplier : () -> Context {

    /**
     * Each call reads ActivityStack again, so callers always get the current context.
     */
    override fun invoke(): Context = ActivityStack.context()
}

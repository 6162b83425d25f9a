package com.didi.onehybrid.api.core

import android.view.View

/**
 * A web view of the container, whatever engine draws it.
 */
interface IWebView {
    /**
     * The result is nullable, so callers must handle an engine that gives no view.
     */
    fun getView(): View?
}

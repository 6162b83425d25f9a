/*
 * Hands out an IWebView, preferring a pooled FusionBaseWebView and otherwise building a new one
 * wrapped in MutableContextWrapper. A pooled view's wrapper gets its base context swapped to the
 * caller's context, so one warmed view can serve different screens.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.webpool.FusionWebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.LogUtils.LogUtil

class FusionWebViewFactory : IWebViewFactory {

    private val TAG = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        val webView = FusionWebViewPool.get()
        webView?.let {
            val viewContext = webView.view?.context
            // Only views whose context is a MutableContextWrapper can be retargeted; any other
            // context is left as is.
            if (viewContext is MutableContextWrapper) {
                // 每次使用过为 MutableContextWrapper 内部的 base 换一个 context
                viewContext.baseContext = context
            }
        }
        LogUtil.d(TAG, "web pool is hit ${webView != null}")
        // On a pool miss the new view also gets a MutableContextWrapper, which keeps the same
        // base-context swap possible for it.
        return webView ?: FusionBaseWebView(MutableContextWrapper(context))
    }

}

package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

/**
 * Returns null when no WebView can be created, so callers must check before use.
 */
interface IWebViewFactory{
    /**
     * 创建WebView
     *
     * @param context 上下文
     * @return WebView实例
     */
    fun createWebView(context: Context): IWebView?
}

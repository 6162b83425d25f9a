/*
 * Keeps a FusionPool of FusionBaseWebView sized at 4 and fills it during main-thread idle time.
 * preInitWebView sets the shared isAllowPool flag and registers a single idle handler. That
 * handler builds a view on a MutableContextWrapper, loads a blank page and passes the view to
 * release. release resets the settings and clients before giving the view to the superclass pool.
 * It refuses views when pooling is off or the view is invalid. cancelPreInitWebView removes the
 * handler, but only from the calling thread's queue.
 */
package com.didi.onehybrid.android.webpool

import android.content.MutableContextWrapper
import android.os.Looper
import android.os.MessageQueue
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.api.core.IWebSettings
import com.didi.onehybrid.util.LogUtils.LogUtil
import com.didi.onehybrid.util.MemoryUtils
import com.didi.onehybrid.util.ThreadUtils.ThreadUtil
import com.didi.onehybrid.util.ViewUtil
import com.didi.onehybrid.util.pool.FusionPool

object FusionWebViewPool : FusionPool<FusionBaseWebView>(4) {

    private val TAG:String = "FusionWebViewPool"

    /**
     * 是否允许 Pool
     */
    private var isAllowPool: Boolean = false


    /**
     * The handler is created once and cached, so cancelPreInitWebView removes the same instance
     * that was added.
     */
    private var sIdleHandler: MessageQueue.IdleHandler? = null

    /**
     * Uses Looper.myQueue(), so it must be called on a thread that runs a Looper; the handler runs
     * on that thread.
     */
    @JvmStatic
    fun preInitWebView(allowPool:Boolean) {
        isAllowPool = allowPool
        // The handler is built only once, so it reads isAllowPool when it runs rather than the
        // first call's allowPool.
        if (sIdleHandler == null){
            sIdleHandler = object : MessageQueue.IdleHandler{
                override fun queueIdle(): Boolean {
                    try {
                        // With pooling off, a view on the plain application context is still built
                        // and destroyed once, and the handler then stops at the second isAllowPool
                        // check without pooling anything.
                        if(!isAllowPool){
                            val application = FusionEngine.getApplication()
                            if (application != null) {
                                val view = FusionBaseWebView(application)
                                view.destroy()
                            }
                        }
                        //内存低不执行
                        if (MemoryUtils.isLowMemory()) {
                            return false
                        }
                        if(!isAllowPool){
                            return false
                        }
                        val application = FusionEngine.getApplication()
                        if (application != null) {
                            // The wrapper lets FusionWebViewFactory later swap the base context to
                            // the borrowing caller's context.
                            val view = FusionBaseWebView(MutableContextWrapper(application))
                            //空白页
                            view.loadData("<!DOCTYPE html>\n" +
                                    "<html>\n" +
                                    "    <head>\n" +
                                    "        <meta http-equiv=\"content-type\" content=\"text/html;charset=utf-8\">\n" +
                                    "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n" +
                                    "        <title>default</title>\n" +
                                    "    </head>\n" +
                                    "    <body>\n" +
                                    "\n" +
                                    "    </body>\n" +
                                    "</html>", "text/html", "utf-8")
                            // This goes through the overridden release, so isAllowPool and view
                            // validity are checked again and the settings are reset before
                            // pooling.
                            release(view)
                        }
                        // If memory is low, the maximum is cut to half the current count, rounded
                        // down; for example, a size of 3 gives setMaxSize(1).
                        ThreadUtil.runOnMainThread(Runnable {
                            LogUtil.d(TAG,"GC happened, webView pool size "+size())
                            if (MemoryUtils.isLowMemory()) {
                                setMaxSize(size() / 2)
                                LogUtil.d(TAG,"webView pool destroy ,size "+size())
                            }
                        })
                        LogUtil.d(TAG,"webView pool init finish ,size "+size())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Returning false here, and in the early exits, unregisters the handler after
                    // one run, so each preInitWebView call warms at most one view.
                    return false
                }
            }
        }
        sIdleHandler?.let {
            Looper.myQueue().addIdleHandler(it)
        }
    }

    @JvmStatic
    fun isAllowPool(): Boolean = isAllowPool

    @JvmStatic
    fun cancelPreInitWebView() {
        // The cached handler is kept, so a later preInitWebView call can register it again.
        sIdleHandler.also {
            if (it != null) {
                Looper.myQueue().removeIdleHandler(it)
            }
        }
    }


    override fun release(instance: FusionBaseWebView): Boolean {
        LogUtil.d(TAG,"recycle webView $isAllowPool...")
        try {
            // Rejected views return false, so the caller knows the view was not pooled and remains
            // its own to handle.
            if (ViewUtil.isViewValid(instance) && isAllowPool) {
                //恢复WebView配置
                instance.let {
                    val webSettings: IWebSettings = it.webSettings
                    // Settings that a previous user may have changed go back to defaults before
                    // the next borrower receives the view.
                    webSettings.userAgentString = webSettings.getDefaultUserAgent(instance.context)
                    webSettings.javaScriptEnabled = false
                    webSettings.blockNetworkImage = false
                    it.stopLoading()
                    it.loadUrl("")
                    it.webViewClient = WebViewClient()
                    it.webChromeClient = null as WebChromeClient?
                    it.postDelayed(Runnable {
                        it.clearHistory()
                    }, 100)
                    it.removeAllViews()
                    val result: Boolean = super.release(it)
                    LogUtil.d(TAG,"recycle webView  suc ...")
                    return result
                }


            }
        }catch (e : Throwable){
            e.printStackTrace()
        }
        return false
    }




}

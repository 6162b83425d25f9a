/*
 * Serves as the process-wide entry point for loading bundles. init has to run first, since context
 * and commonParams are lateinit and set only there. init also registers a lifecycle observer on
 * the process and starts a background coroutine that clears the store, refreshes bundles and then
 * begins batch polling. getBundle and getBaseBundle each build a fresh GetBundleProcessor and
 * deliver results only through the callback.
 */
package com.draberio.bundle.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.core.BatchProcessor
import com.draberio.bundle.manager.core.BundleRefresher
import com.draberio.bundle.manager.core.BundleStore
import com.draberio.bundle.manager.core.GetBundleProcessor
import com.draberio.bundle.manager.lifecycle.BundleLifecycleObserver
import com.draberio.bundle.manager.model.DRNBundleResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Suppressed because this object keeps a Context in a static field for the life of the process.
 */
@SuppressLint("StaticFieldLeak")
object DRNBundleManager {
    internal lateinit var context: Context
    internal lateinit var commonParams: IBundleSDKParams

    fun init(context: Context, bundleSDKParams: IBundleSDKParams) {
        this.context = context
        this.commonParams = bundleSDKParams

        // 监听：应用前后台变化
        ProcessLifecycleOwner.get().lifecycle.addObserver(BundleLifecycleObserver())

        // 初始化：刷新的bundles
        GlobalScope.launch {
            // These steps run in order inside one coroutine: the store is emptied before the
            // refresh, and polling starts only after refreshBundles returns. init itself returns
            // before any of them finish.
            BundleStore.clear()
            BundleRefresher().refreshBundles()
            BatchProcessor.startPollingBatchFetch()
        }
    }

    /**
     * 加载指定Bundle包
     * @param bundleName bundle包名
     * @param callback 回调
     */
    fun getBundle(bundleName: String, callback: (DRNBundleResult) -> Unit) {
        val getBundleProcessor = GetBundleProcessor()
        getBundleProcessor.getBundle(bundleName, callback)
    }

    /**
     * 获取Bundle包存放路径
     * @param context 上下文
     */
    fun getBundlesPath(context: Context): String {
        return BundleDownloadManager.getDRNBundlesPath(context)
    }

    /**
     * 加载基础Bundle包
     * @param callback 回调
     */
    fun getBaseBundle(callback: (DRNBundleResult) -> Unit) {
        val getBundleProcessor = GetBundleProcessor()
        getBundleProcessor.getDRNBaseBundle(callback)
    }
}

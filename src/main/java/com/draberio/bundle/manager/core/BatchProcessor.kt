/*
 * Polls on a timer for bundle updates and downloads whatever the batch request returns.
 * backToForeground compares the uptime of the last fetch with the batch interval, then starts
 * polling either at once or after the polling delay. Each timer tick checks BatchConfig.isEnabled
 * and, if true, calls fetchBatchBundles. That sends the stored bundle list in groups and passes
 * each group's details to downloadBundle, which saves BundleStore once the group's downloads
 * finish. The timer, the last fetch time and the first-foreground flag are shared state in this
 * object.
 */
package com.draberio.bundle.manager.core

import android.os.SystemClock
import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.utils.CoroutineErrorHandler
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.util.BatchConfig
import com.draberio.bundle.manager.util.CallbackNotifier
import com.draberio.bundle.manager.util.Logger
import com.draberio.bundle.manager.model.BatchBundleDetail
import com.draberio.bundle.manager.model.BundleInfo
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

object BatchProcessor {
    private var timer: Timer? = null
    private var lastBatchFetchTime = 0L
    /**
     * The first backToForeground call only clears this flag, and each later call starts polling.
     */
    private var isFirstToForeground = true
    fun backToForeground() {
        if (isFirstToForeground) {
            isFirstToForeground = false
            Logger.log("首次启动应用前台，不处理")
        } else {
            val interval = BatchConfig.getBatchInterval()
            // With an interval of 60000, a last fetch at 100000 and now at 130000, the gap is
            // 30000, so polling starts only after the polling delay.
            if (SystemClock.uptimeMillis() - lastBatchFetchTime > interval) {
                Logger.log("后台切前台，批量请求开始执行")
                startPollingBatchFetch()
            } else {
                Logger.log("后台切前台，批量请求距上次请求时间小于间隔时间")
                val delay = BatchConfig.getPollingDelay()
                Logger.log("后台切前台，批量请求 " + delay + " ms " + "后开始轮询")
                startPollingBatchFetch(delay)
            }
        }
    }

    /**
     * The enabled check runs on every tick, so disabling the config stops the requests while the
     * timer keeps firing.
     */
    fun startPollingBatchFetch(delay: Long = 0L) {
        polling(delay) {
            if (BatchConfig.isEnabled()) {
                Logger.log("BundleManager的批量接口开始请求。。")
                fetchBatchBundles()
            } else {
                Logger.log("BundleManager的批量轮询关闭。。")
            }
        }
    }

    fun stopPolling() {
        timer?.let {
            Logger.debug("batch bundle stop polling..")
            it.cancel()
            timer = null
        }
    }

    private fun polling(delay: Long, action: () -> Unit) {
        // The polling delay is both the first wait after a foreground return and the fixed-rate
        // period between ticks, which run on the Timer's own thread.
        val period = BatchConfig.getPollingDelay()
        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    Logger.debug("batch bundle start polling..")
                    action()
                }
            }, delay, period)
        }
    }

    private fun fetchBatchBundles() {
        // The time is stamped when the fetch starts, before any response arrives.
        lastBatchFetchTime = SystemClock.uptimeMillis()
        GlobalScope.launch(Dispatchers.IO + CoroutineErrorHandler.handler()) {
            val list = BundleStore.getBundleInfoList()
            // Request the bundles in groups of five; a failed response ends the whole run
            list.chunked(5).forEach { realList ->
                val response =
                    BundleRepo().requestBatchBundle(realList)
                Logger.log("batch 接口response = $response")
                // downloadBundle suspends until its downloads finish, so downloads for earlier
                // groups are already done when a later failure ends the run.
                if (response == null || response.code != 0) return@launch
                val bundlesList = response.getData()?.details
                bundlesList?.let { downloadBundle(it) }
            }
        }
    }

    /**
     * Each detail adds its recommend bundle and every local bundle, and all of them download
     * concurrently.
     */
    suspend fun downloadBundle(bundleList: List<BatchBundleDetail>) {
        val taskList = mutableListOf<Deferred<BundleDownloadResult>>()
        bundleList.forEach { bundle ->
            bundle.recommend?.let { taskList.add(download(it)) } ?: Logger.log("downloadBundle, recommend 是空")
            if (bundle.localBundleList?.isNotEmpty() == true) {
                bundle.localBundleList.forEach {
                    taskList.add(download(it))
                }
            } else {
                Logger.log("downloadBundle, localBundleList 是空")
            }
        }
        // BundleStore.save runs only after every deferred completes, and it is not reached if
        // awaitAll throws.
        taskList.awaitAll()
        BundleStore.save()
    }

    private fun download(bundle: BundleInfo): Deferred<BundleDownloadResult> {
        return BundleDownloadManager.download(
            DRNBundleManager.context,
            CallbackNotifier.toDownloadParam(bundle)
        )
    }
}

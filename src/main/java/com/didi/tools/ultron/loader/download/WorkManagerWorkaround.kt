/*
 * Queues download tasks in a channel that a single background loop drains, one task at a time. The
 * loop starts once, the first time a connected, unmetered network on API 23 or higher passes a
 * HEAD probe; until then, queued tasks wait. Failed downloads go into a shared list and are
 * retried after later connected-state changes whose probe succeeds. Network callbacks arrive
 * through the tracker registered in init, which also sets the fields those callbacks read.
 */
package com.didi.tools.ultron.loader.download

import android.content.Context
import android.os.Build
import androidx.work.WorkManager
import com.didi.tools.ultron.loader.download.FileDownloader.TaskInfo
import com.didi.tools.ultron.loader.download.NetworkStateTracker.NetworkState
import com.didi.tools.ultron.loader.download.NetworkStateTracker.StateListener
import com.tools.log.log.Logger
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object WorkManagerWorkaround : StateListener<NetworkState> {

    private val TAG = Logger.tag("WorkManagerWorkaround")

    private lateinit var workManager: WorkManager
    private lateinit var networkCheckUrl: String

    /**
     * Set from false to true only by compareAndSet, so no more than one consumer loop is started;
     * nothing resets it.
     */
    private val useWorkaround = AtomicBoolean(false)
    /**
     * With unlimited capacity, send never suspends, so tasks queued before the loop starts are
     * held until it starts.
     */
    private val pendingTaskQueue = Channel<TaskInfo>(Channel.UNLIMITED)
    /**
     * The consumer loop, retry passes and onStateChanged all touch this list from different
     * coroutines, so it is synchronized.
     */
    private val failedTasks = Collections.synchronizedList(mutableListOf<TaskInfo>())

    internal fun init(
        context: Context,
        workManager: WorkManager,
        networkCheckUrl: String
    ) {
        this.workManager = workManager
        this.networkCheckUrl = networkCheckUrl

        try {
            // Both fields are set before registering, because callbacks read networkCheckUrl
            // through the probe.
            NetworkStateTracker(context).register(this)
        } catch (e: Exception) { }
    }

    override fun onStateChanged(state: NetworkState?) {
        if (state == null) return
        GlobalScope.launch {
            // For example, a metered connection never starts the loop but can still trigger the
            // retry below.
            if (state.isConnected && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !state.isMetered) {
                val networkValidated = recheckNetworkValidated()
                if (networkValidated && useWorkaround.compareAndSet(false, true)) {
                    startWorkaroundDownload()
                }
            }

            if (!state.isConnected) return@launch
            // Retries need only a connection, metered or not, and the probe is skipped when
            // nothing has failed.
            if (failedTasks.isEmpty()) return@launch

            val networkValidated = recheckNetworkValidated()
            if (networkValidated) {
                retryFailedTasks()
            }
        }
    }

    private fun retryFailedTasks() = GlobalScope.launch {
        Logger.instance().i(TAG, "Retry failed tasks")

        // Snapshot then clear under the list's lock, so no task added in between is lost, and tasks
        // that fail again during this pass are re-added for the next network change rather than
        // retried in a loop.
        val failedTasks = synchronized(failedTasks) {
            ArrayList(failedTasks).also { this@WorkManagerWorkaround.failedTasks.clear() }
        }
        failedTasks.forEach {
            withContext(Dispatchers.IO) {
                val result = FileDownloader.download(it)
                if (result.isFailure) {
                    // The task is parked for a later network change, not retried within this pass.
                    this@WorkManagerWorkaround.failedTasks.add(it)
                }
                result
            }
        }
    }

    private fun startWorkaroundDownload() = GlobalScope.launch {
        Logger.instance().i(TAG, "Start workaround download")
        // Each receive suspends until downloadIfNeed sends a task; the loop has no exit.
        while (true) {
            val task = pendingTaskQueue.receive()
            withContext(Dispatchers.IO) {
                val result = FileDownloader.download(task)
                if (result.isFailure) {
                    // A failed task goes to the retry list rather than back into the queue.
                    failedTasks.add(task)
                }
                result
            }
        }
    }

    /**
     * The returned Job completes once every task is enqueued, not once it is downloaded.
     */
    fun downloadIfNeed(tasks: List<TaskInfo>): Job = GlobalScope.launch {
        tasks.forEach {
            pendingTaskQueue.send(it)
        }
    }

    // The network counts as usable only if a HEAD request to the check URL connects.
    private suspend fun recheckNetworkValidated() = withContext(Dispatchers.IO) {
        try {
            val url = URL(networkCheckUrl)
            val connection = url.openConnection() as HttpURLConnection
            // Any exception, such as a connect timeout after 15 seconds or a malformed URL, makes
            // the probe report false.
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.requestMethod = "HEAD"
            connection.connect()
            connection.disconnect()
            Logger.instance().i(TAG, "Recheck network state validated=true")
            true
        } catch (e: Exception) {
            Logger.instance().i(TAG, "Recheck network state validated=false")
            false
        }
    }

}

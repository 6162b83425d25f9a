/*
 * Starts React Native headless JS tasks on one process-wide React host, which is built lazily from
 * the application. Callers must be on the UI thread. The host's current React context is reused if
 * it exists. Otherwise a context is built in the background and, once it is ready, the configured
 * asset bundle is loaded before the task starts. Every started task ID is kept in a shared set.
 */
package com.didi.drn

import com.didi.drn.core.DRNHeadlessJsTaskConfig
import com.didi.drn.core.DRNReactNativeHost
import com.didi.drn.util.DRNLogUtil
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.jstasks.HeadlessJsTaskEventListener
import java.util.concurrent.CopyOnWriteArraySet

object DRNServiceManager {

    private var TAG: String = "DRNServiceManager"

    /**
     * IDs returned by HeadlessJsTaskContext.startTask. A copy-on-write set allows reads without
     * locking while the UI thread adds entries.
     */
    private val mActiveTasks = CopyOnWriteArraySet<Int>()

    /**
     * Evaluated once on first access. If the application is null at that moment, the null host is
     * cached and every later task is silently skipped.
     */
    private val sDRNReactNativeHostDelegate = lazy {
        ApplicationHolder.application?.let { DRNReactNativeHost(it) }
    }

    private val sDRNReactNativeHost: DRNReactNativeHost?
        get() {
            return sDRNReactNativeHostDelegate.value
        }

    fun startTask(config: DRNHeadlessJsTaskConfig) {
        launchHeadlessJsTask(config)
    }

    private fun launchHeadlessJsTask(config: DRNHeadlessJsTaskConfig) {
        UiThreadUtil.assertOnUiThread()
        // The -1 timeout and true flag mean no timeout is scheduled and the task may run while the
        // app is in the foreground.
        val taskConfig = HeadlessJsTaskConfig(
            config.taskName, config.data ?: Arguments.createMap(),
            -1, true)

        val instanceManager = sDRNReactNativeHost?.reactInstanceManager
        val reactContext: ReactContext? = instanceManager?.currentReactContext
        if (reactContext == null) {
            // No context yet: load the bundle and start the task once the context is created
            instanceManager?.addReactInstanceEventListener(object : ReactInstanceEventListener {
                override fun onReactContextInitialized(context: ReactContext) {
                    context.catalystInstance.loadScriptFromAssets(context.assets, config.bundlePath, false)
                    invokeStartTask(context, taskConfig)
                    // Removing the listener keeps later context re-creations from loading the
                    // bundle and starting this task again.
                    instanceManager.removeReactInstanceEventListener(this)
                }
            })
            instanceManager?.createReactContextInBackground()
        } else {
            invokeStartTask(reactContext, taskConfig)
        }
    }

    private fun invokeStartTask(reactContext: ReactContext, taskConfig: HeadlessJsTaskConfig) {
        val headlessJsTaskContext: HeadlessJsTaskContext = HeadlessJsTaskContext.getInstance(reactContext)
        headlessJsTaskContext.addTaskEventListener(object : HeadlessJsTaskEventListener {
            override fun onHeadlessJsTaskStart(taskId: Int) {
                DRNLogUtil.log(TAG, "onHeadlessJsTaskStart: ")
            }

            override fun onHeadlessJsTaskFinish(taskId: Int) {
                DRNLogUtil.log(TAG, "onHeadlessJsTaskFinish: ")
                // Each start adds its own listener, so it is removed once a task finishes
                headlessJsTaskContext.removeTaskEventListener(this)
            }
        })
        // Recording the ID in the same block as the start keeps the set in step with tasks
        // actually started.
        UiThreadUtil.runOnUiThread {
            val taskId = headlessJsTaskContext.startTask(taskConfig)
            mActiveTasks.add(taskId)
        }
    }
}

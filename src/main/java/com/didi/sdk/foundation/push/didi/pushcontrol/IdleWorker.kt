/*
 * Runs a task once, either when the main thread's message queue first goes idle or after a fixed
 * delay if it does not. start() posts a delayed backup runnable and registers this idle handler.
 * Whichever fires first removes the other. stop() removes both.
 */
package com.didi.sdk.foundation.push.didi.pushcontrol

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.foundation.push.PushInfo
import com.didi.sdk.tools.utils.UiThreadHandler

/**
 * 空闲任务
 */
class IdleWorker @JvmOverloads constructor(
    private val task: Task,
    // 超过这个时间没有收到idle消息则强行执行task
    private val backupDelayTimeMs: Long = DEFAULT_BACKUP_DELAY_MS
) :
    MessageQueue.IdleHandler {

    /**
     * 兜底任务，到时仍未空闲则直接执行task
     */
    private var backUpRunnable: Runnable? = null

    companion object {
        private const val DEFAULT_BACKUP_DELAY_MS = 5000L
    }

    fun start() {
        // Disarming any earlier run first means calling start() twice cannot leave two backup
        // runnables posted.
        stop()
        //兜底任务
        backUpRunnable = Runnable {
            PushInfo.info("PushConnService -> ", "IdleWorker backup execute")
            Looper.getMainLooper().queue.removeIdleHandler(this)
            task.execute()
        }
        UiThreadHandler.postDelayed(backUpRunnable!!, backupDelayTimeMs)
        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.apply {
            UiThreadHandler.removeCallbacks(this)
        }
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }


    /**
     * This runs on the main thread when its queue empties. Removing the backup runnable first
     * keeps the task from running a second time when the delay expires.
     */
    override fun queueIdle(): Boolean {
        backUpRunnable?.apply {
            UiThreadHandler.removeCallbacks(this)
        }
        task.execute()
        // 返回false代表空闲消息只会处理一次
        return false
    }

    interface Task {
        fun execute()
    }

}

/*
 * Lazily creates three shared work-thread dispatchers, "FLP_V3", "VDR" and "DownEph", each taken
 * from ThreadDispatcherRegistry under its write lock and given a handler that records uncaught
 * exceptions. Each property builds its dispatcher on first access and then returns that same
 * instance.
 */
package com.didi.flp.v3

import android.util.Log
import com.didi.flp.v2.FlpV2Log
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.ThreadDispatcherRegistry

/**
 * Dispatcher of the "FLP_V3" work thread
 */
val flpWorkThreadDispatcher: IThreadDispatcher by lazy {
    val dispatcher = ThreadDispatcherRegistry.run {
        // The write lock covers both the lookup and the findDispatcher fallback, so other holders
        // of the lock cannot run between them.
        lock.writeLock().lock()
        try {
            // If the lookup returns null or another type, findDispatcher is used instead, and its
            // result must be a DLocationThreadDispatcher or the cast throws.
            getDispatcher("FLP_V3") as? DLocationThreadDispatcher
                ?: findDispatcher("FLP_V3") as DLocationThreadDispatcher
        } finally {
            // This is released in finally so that a failed cast does not leave the registry
            // locked.
            lock.writeLock().unlock()
        }
    }
    dispatcher.setUncaughtExceptionHandler { _, e ->
        LogHelper.writeException(e)
        FlpV2Log.log("flp_v3_work_thread", Log.getStackTraceString(e))
    }
    dispatcher
}

/**
 * Dispatcher of the "VDR" work thread
 */
val eskfWorkThreadDispatcher: IThreadDispatcher by lazy {
    val dispatcher = ThreadDispatcherRegistry.run {
        lock.writeLock().lock()
        try {
            getDispatcher("VDR") as? DLocationThreadDispatcher
                ?: findDispatcher("VDR") as DLocationThreadDispatcher
        } finally {
            lock.writeLock().unlock()
        }
    }
    dispatcher.setUncaughtExceptionHandler { _, e ->
        LogHelper.writeException(e)
        FlpV2Log.log("eskf_work_thread", Log.getStackTraceString(e))
    }
    dispatcher
}

/**
 * Dispatcher of the "DownEph" work thread
 */
val downWorkThreadDispatcher: IThreadDispatcher by lazy {
    val dispatcher = ThreadDispatcherRegistry.run {
        lock.writeLock().lock()
        try {
            getDispatcher("DownEph") as? DLocationThreadDispatcher
                ?: findDispatcher("DownEph") as DLocationThreadDispatcher
        } finally {
            lock.writeLock().unlock()
        }
    }
    dispatcher.setUncaughtExceptionHandler { _, e ->
        LogHelper.writeException(e)
        // Unlike the other two, the log tag here is the thread name itself.
        FlpV2Log.log("DownEph", Log.getStackTraceString(e))
    }
    dispatcher
}

/*
 * Lazily builds two shared dispatchers, keyed "Log" and "Ordinary". Each is taken from
 * DispatcherRegistry, or created there if absent, while the registry's write lock is held. It is
 * then given a handler that logs uncaught exceptions.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

val logWorkThreadDispatcher: IThreadDispatcher by lazy {
    // Uncaught exceptions on dispatcher threads are written to the log.
    val handler = { _: Thread, e: Throwable ->
        LogHelper.writeException(e)
    }

    // The write lock makes lookup-then-create one step against other holders of this lock, so one
    // name cannot be registered twice.
    DispatcherRegistry.rwLock.writeLock().lock()
    try {
        (DispatcherRegistry.getDispatcher("Log") as? DLocationThreadDispatcher ?: DispatcherRegistry.createDispatcher("Log") as DLocationThreadDispatcher)
    } finally {
        DispatcherRegistry.rwLock.writeLock().unlock()
    }.apply {
        // This runs after the lock is released, and applies both to a dispatcher found in the
        // registry and to a new one.
        setExceptionHandler(handler)
    }
}

val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {
    // Uncaught exceptions on dispatcher threads are written to the log.
    val handler = { _: Thread, e: Throwable ->
        LogHelper.writeException(e)
    }

    DispatcherRegistry.rwLock.writeLock().lock()
    try {
        (DispatcherRegistry.getDispatcher("Ordinary") as? DLocationThreadDispatcher ?: DispatcherRegistry.createDispatcher("Ordinary") as DLocationThreadDispatcher)
    } finally {
        DispatcherRegistry.rwLock.writeLock().unlock()
    }.apply {
        setExceptionHandler(handler)
    }
}

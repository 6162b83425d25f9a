package com.didi.onehybrid.util

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs the registered callbacks after each garbage collection: a watcher object with nothing
 * referring to it is finalized by the collector, runs them and puts a new watcher in its place.
 */
object ThreadUtils {
    private val gcCallbacks = CopyOnWriteArrayList<Runnable>()

    fun registerGcCallback(callback: Runnable) {
        gcCallbacks.add(callback)
        // Only the first registration starts a watcher; later callbacks join the same chain.
        if (gcCallbacks.size == 1) {
            GcWatcher()
        }
    }

    private class GcWatcher {
        protected fun finalize() {
            gcCallbacks.forEach { it.run() }
            // The new watcher is unreferenced at once, so the next collection finalizes it.
            GcWatcher()
        }
    }
}

package com.didi.onehybrid.util

/**
 * Memory checks for the container's caches.
 */
object MemoryUtils {
    /**
     * True when the heap in use is above three quarters of the most the VM may take.
     */
    fun shouldShrinkCache(): Boolean {
        val runtime = Runtime.getRuntime()
        val used = runtime.totalMemory() - runtime.freeMemory()
        // Example: with a 512 MB limit the threshold is 384 MB, so 400 MB in use returns true.
        return used > runtime.maxMemory() / 4 * 3
    }
}

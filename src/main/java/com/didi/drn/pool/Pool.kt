package com.didi.drn.pool

/**
 * Interface for a simple object pool.
 *
 * @param T The type of objects which the pool holds
 */
interface Pool<T> {
    /**
     * Get the size of the pool.
     */
    fun size(): Int

    /**
     * Get an instance from the pool for use, or null if none is available.
     */
    fun acquire(): T?

    fun destroy(size: Int)

    /**
     * Return an instance which has finished its use back to the pool.
     *
     * @param instance Instance to return to the pool
     */
    fun release(instance: T): Boolean
}

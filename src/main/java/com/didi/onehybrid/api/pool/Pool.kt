/*
 * Generic pool contract: acquire may yield null, and release reports success.
 */
package com.didi.onehybrid.api.pool

interface Pool<T> {

    fun acquire(): T?

    fun size(): Int

    fun release(instance: T): Boolean

    fun destroy(destroyInstance: Int)
}

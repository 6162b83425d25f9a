package com.didi.onehybrid.business.function.cache.resourceintercept

import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource
import com.didi.onehybrid.util.LogUtils
import com.didi.onehybrid.util.MemoryUtils
import com.didi.onehybrid.util.ThreadUtils

/**
 * It's LRU Cache Manager.
 * key is string that from ICacheWebRequest's getCacheKey, and
 * value is ICacheWebResource
 */
object ActiveLruCacheManager {

    private const val TAG = "ActiveLruCacheManager"

    private val mLruCache by lazy {
        // Built on first use, so the configured active cache size is read when the cache is first
        // touched, not at class load.
        ResourceMemCache(FusionEngine.getConfig().getActiveCacheSize())
    }

    /**
     * 注册GC回调，如果有GC发生，则重新计算size
     */
    init {
        ThreadUtils.registerGcCallback(Runnable {
            val size: Int = maxSize()
            LogUtils.d(TAG, "GC happened, ActiveLruCacheManager size $size")
            if (MemoryUtils.shouldShrinkCache()) {
                /**
                 * size <= 1 means the cache is off, nothing to shrink
                 */
                if (size > 1) {
                    // Halving keeps the cache on: any size above 1 gives at least 1, e.g. 7
                    // becomes 3, 2 becomes 1, which then counts as off.
                    resize(size / 2)
                    LogUtils.d(TAG, "ActiveLruCacheManager  resize ,size ${maxSize()}")
                }
            }
        })
    }

    /**
     * get cache item by key
     */
    fun get(key: String): ICacheWebResource? {
        // A max size of 1 or less means the cache is disabled, so lookups skip it.
        return if (mLruCache.maxSize() <= 1 || mLruCache.size() <= 0) {
            null
        } else mLruCache.get(key)
    }

    /**
     * put cache item to manager
     */
    fun put(key: String, resource: ICacheWebResource) {
        // Nothing is stored while the cache is disabled.
        if (mLruCache.maxSize() <= 1) {
            return
        }
        mLruCache.put(key, resource)
    }

    /**
     * remove cache item from manager
     */
    fun remove(key: String) {
        if (mLruCache.maxSize() <= 1 || mLruCache.size() <= 0 || key.isEmpty()) {
            return
        }
        mLruCache.remove(key)
    }

    /**
     * resize ActiveLruCacheManager
     */
    fun resize(maxSize: Int) {
        // Zero or negative sizes are rejected and the current size is kept.
        if (maxSize <= 0) {
            LogUtils.d(TAG, " LruCache resize failed, maxSize $maxSize")
            return
        }
        mLruCache.resize(maxSize)
    }

    /**
     * get Max size of ActiveLruCacheManager
     */
    fun maxSize(): Int {
        return mLruCache.maxSize()
    }
}

package com.didi.onehybrid.business.function.cache.resourceintercept

import android.util.LruCache
import com.didi.onehybrid.business.function.cache.resource.ICacheWebResource

/**
 * The memory LRU behind [ActiveLruCacheManager], counted in entries.
 */
class ResourceMemCache(maxSize: Int) : LruCache<String, ICacheWebResource>(maxSize)

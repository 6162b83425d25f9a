package com.didi.onehybrid.business.function.cache.resource;

import android.net.Uri;

import java.util.Map;

/**
 * A web resource request as the cache chain sees it. An empty cache key means it is not cacheable.
 */
public interface ICacheRequest {
    Uri getUrl();

    String getCacheKey();

    /**
     * This may be null, since WebCacheRequest passes the platform's headers through as they are.
     */
    Map<String, String> getHeaders();
}

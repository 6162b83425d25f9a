package com.didi.onehybrid.business.function.cache.resource;

import android.webkit.WebResourceResponse;

/**
 * A web resource that the cache chain produced, handed to the WebView as a response.
 */
public interface ICacheWebResource {
    /**
     * CacheWebResource only stores this code; it does not go into the response.
     */
    void setReason(int reason);

    WebResourceResponse toWebResourceResponse();
}

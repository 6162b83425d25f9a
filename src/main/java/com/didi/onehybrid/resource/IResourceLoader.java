package com.didi.onehybrid.resource;

import com.didi.onehybrid.model.ResourceRequestModel;

/**
 * Loads one web resource; null when it cannot be had, so the chain goes on.
 */
public interface IResourceLoader {
    /**
     * Null, rather than an exception, signals a resource that could not be loaded.
     */
    ResourceResult load(ResourceRequestModel request);
}

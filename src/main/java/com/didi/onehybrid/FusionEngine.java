package com.didi.onehybrid;

import com.didi.onehybrid.resource.IResourceLoader;
import com.didi.onehybrid.resource.OkHttpResourceLoader;

/**
 * The hybrid container's engine: its settings and the loader that fetches web resources over HTTP.
 */
public final class FusionEngine {
    private static final FusionEngine INSTANCE = new FusionEngine();
    /**
     * Static, so every caller shares the one config.
     */
    private static final FusionConfig CONFIG = new FusionConfig();

    /**
     * There is one loader for the engine, and with it one OkHttpClient for all resource loads.
     */
    private final IResourceLoader resourceLoader = new OkHttpResourceLoader();

    private FusionEngine() {
    }

    public static FusionEngine getInstance() {
        return INSTANCE;
    }

    public static FusionConfig getConfig() {
        return CONFIG;
    }

    public IResourceLoader getResourceLoader() {
        return resourceLoader;
    }
}

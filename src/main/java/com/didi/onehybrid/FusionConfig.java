package com.didi.onehybrid;

/**
 * The container's settings.
 */
public final class FusionConfig {
    /**
     * Entries the active memory cache holds; 1 or less turns it off.
     */
    private static final int DEFAULT_ACTIVE_CACHE_SIZE = 20;

    public int getActiveCacheSize() {
        // This is a fixed value; nothing here changes it at run time.
        return DEFAULT_ACTIVE_CACHE_SIZE;
    }
}

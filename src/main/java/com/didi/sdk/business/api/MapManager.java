package com.didi.sdk.business.api;

/**
 * Holds the map config that the map SDK reads; the map engine itself is not part of this build.
 */
public final class MapManager {
    private static final MapManager INSTANCE = new MapManager();

    private MapConfig config;

    public static MapManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any earlier config; getConfig returns null until this runs.
     */
    public void init(MapConfig config) {
        this.config = config;
    }

    public MapConfig getConfig() {
        return config;
    }
}

package com.didi.sdk.business.api;

import java.io.Serializable;

/**
 * What the map part tells about itself.
 */
public final class MapInfo {
    private MapInfo() {
    }

    /** The state of the hot map: whether it was set up with a context. */
    public static class Info implements Serializable {
        /**
         * Starts false, the Java default for a boolean field.
         */
        public boolean initialized;
    }
}

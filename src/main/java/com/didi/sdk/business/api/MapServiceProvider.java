package com.didi.sdk.business.api;

import java.io.Serializable;

/**
 * The map service of the business layer and its model types.
 */
public interface MapServiceProvider {

    /** A place: its name and coordinates. */
    class Poi implements Serializable {
        /**
         * Unset coordinates stay 0.0, the Java default for a double field.
         */
        public String name;
        public double latitude;
        public double longitude;
    }

    /** A navigation destination; type chooses the navigation app (1..6, else the default 0). */
    class NavInfo implements Serializable {
        public int type;
        public double lat;
        public double lng;
        public String address;
    }
}

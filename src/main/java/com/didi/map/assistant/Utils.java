package com.didi.map.assistant;

/**
 * Holds only static helpers; the private constructor stops anyone creating an instance.
 */
public final class Utils {
    private Utils() {
        // this won't be called
    }
}

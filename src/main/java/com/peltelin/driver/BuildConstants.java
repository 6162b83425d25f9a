/*
 * Compile-time build settings; because debug is the constant false, code guarded by it compiles
 * away.
 */
package com.peltelin.driver;

public final class BuildConstants {
    public static final String applicationId = "com.peltelin.driver";
    public static final boolean debug = false;
    public static final String buildType = "release";
}

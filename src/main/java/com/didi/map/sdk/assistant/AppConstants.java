/*
 * Build flags, identifiers and service endpoints for the SDK, kept as static final constants; the
 * primitives and strings are inlined into callers at compile time, so changing a value means
 * recompiling the code that uses it.
 */
package com.didi.map.sdk.assistant;

public final class AppConstants {

	public static final boolean debugEnabled = false;

	public static final String packageName = "com.didi.map.sdk.assistant";

	public static final String flavorName = "";

	public static final String buildType = "release";

	public static final String apiVersion = "1.0";

	public static final int platformId = 1;

	/**
	 * Logged by VersionLogger together with sdkVersion.
	 */
	public static final String appType = "driver";

	/**
	 * SDK版本
	 */
	public static final String sdkVersion = "0.0.511.1";

	public static final String poiApiUrl = "https://poi.map.example";

	public static final String poiServerUrl = "https://poi.map.example";
}

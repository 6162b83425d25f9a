/*
 * Logs the SDK version and app type constants under the V_INFO title through AppLogger.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.log.AppLogger;

public class VersionLogger {
	public static void logVersion() {
		AppLogger logger = AppLogger.getInstance();
		logger.sayWithTitle("V_INFO", "v1:" + AppConstants.sdkVersion + " build_app_type:" + AppConstants.appType);
	}
}

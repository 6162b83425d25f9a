/*
 * Constants for the map service: application and signing identifiers, a push action name and
 * nested license details, all implicitly public static final.
 */
package com.didi.sdk.foundation.map;

import com.didi.sdk.business.api.AppConfig;

public interface MapServiceConfig {

    String APP_ID = "YOUR_APP_ID";

    /**
     * Read once from the AppConfig singleton when this interface initializes; later changes in
     * AppConfig are not seen.
     */
    int APP_VERSION =  AppConfig.getInstance().getAppVersionCode();

    String ACTION_PUSH_REQ = "action_map_push_req";

    long SECRET_KEY = 0L;

    String SIGN_SECRET = "YOUR_SIGN_SECRET";

    interface LicenseInfo {
        String LICENSE_VERSION = "2";

        String LICENSE_KEY = "YOUR_LICENSE_KEY";

        /**
         * Parsed when LicenseInfo initializes; a null or non-numeric license type throws
         * NumberFormatException at that point.
         */
        int LICENSE_TYPE = Integer.parseInt(AppConfig.getInstance().getLicenseType());
    }
}

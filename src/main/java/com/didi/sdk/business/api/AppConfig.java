/*
 * Reads the app's build values on demand. isDebug comes from the compile-time BuildConstants flag,
 * and every other getter goes through resources(), which fetches the application's Resources from
 * AppContextHolder at each call, so nothing is cached and each read sees the resources of the
 * context the holder has at that moment.
 */
package com.didi.sdk.business.api;

import android.content.res.Resources;

import com.didi.map.sdk.assistant.AppContextHolder;
import com.peltelin.driver.BuildConstants;
import com.peltelin.driver.R;

/**
 * The app's build values: debug from BuildConstants, the rest from res/values/app_config.xml.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return BuildConstants.debug;
    }

    public int getBizType() {
        return resources().getInteger(R.integer.app_biz_type);
    }

    public int getAccessKeyId() {
        return resources().getInteger(R.integer.app_access_key_id);
    }

    public String getCompanyId() {
        return resources().getString(R.string.app_company_id);
    }

    public String getAppMarketChannel() {
        return resources().getString(R.string.app_market_channel);
    }

    public int getTextCursorColor() {
        // The null theme asks Resources.getColor for the plain color value, not one resolved
        // against an activity theme.
        return resources().getColor(R.color.app_text_cursor, null);
    }

    public String getPackageName() {
        // Comes from the context itself rather than from a resource, so it follows the package the
        // app actually runs under.
        return AppContextHolder.getAppContext().getPackageName();
    }

    public String getAppName() {
        return resources().getString(R.string.app_name);
    }

    public int getProductId() {
        return resources().getInteger(R.integer.app_product_id);
    }

    public int getAppVersionCode() {
        return resources().getInteger(R.integer.app_version_code);
    }

    public String getLicenseType() {
        return resources().getString(R.string.app_license_type);
    }

    public String getAppSubChannel() {
        return resources().getString(R.string.app_sub_channel);
    }

    public boolean isPushEnabled() {
        return resources().getBoolean(R.bool.app_push_enabled);
    }

    private static Resources resources() {
        return AppContextHolder.getAppContext().getResources();
    }
}

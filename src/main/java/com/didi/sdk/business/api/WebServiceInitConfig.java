package com.didi.sdk.business.api;

/**
 * The services that the hybrid web container hands to its pages.
 */
public interface WebServiceInitConfig {

    /**
     * The driver's business-mode settings, as the pages read them.
     */
    interface ModeSettingService {
    }

    /**
     * The driver's online state, as the pages read it.
     */
    interface OnlineService {
    }

    /**
     * ModeSettingService and OnlineService declare no methods, so they serve as markers here.
     */
    ModeSettingService getModeSettingService();

    OnlineService getOnlineService();
}

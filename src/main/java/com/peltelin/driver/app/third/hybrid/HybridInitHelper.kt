/*
 * Supplies a WebServiceInitConfig whose two getters return a cached BizModeSettingService and
 * BizOnlineService, creating each on first request.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class HybridInitHelper {

    companion object {
        /**
         * Each init() call builds a new object with its own pair of services, so instances are
         * shared only between getter calls on one returned config.
         */
        fun init(): WebServiceInitConfig = object : WebServiceInitConfig {
            // Both services are created on first use only
            private val _modeSettings by lazy { BizModeSettingService() }

            private val _onlineService by lazy { BizOnlineService() }

            override fun getModeSettingService(): BizModeSettingService {
                return _modeSettings
            }

            override fun getOnlineService(): BizOnlineService {
                return _onlineService
            }
        }
    }
}

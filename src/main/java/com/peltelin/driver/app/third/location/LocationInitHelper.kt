/*
 * Configures the shared location switch with a fixed source type, coordinate system, key and
 * automatic locating, and supplies a provider it calls back later. The provider reads online and
 * serving state from their singletons and returns a settings object. That object reads the
 * city-update interval and the geo-reverse retry count from one remote config entry, falling back
 * to 20 minutes and 3 retries when the entry is disabled.
 */
package com.peltelin.driver.app.third.location

import android.app.Application
import com.didi.sdk.business.api.LocateConfig
import com.didi.sdk.business.api.LocateSwitch
import com.didi.sdk.business.api.RemoteConfigManager
import com.didi.sdk.business.api.UserInfo
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateApi
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.TimeUtils
import kotlin.jvm.JvmStatic

/**
 * 位置服务初始化帮助类, 包括定位api，定位刷城市api初始化
 */
object LocationInitHelper {


    @JvmStatic
    fun init(app: Application) {
        LocateSwitch.getInstance().init(
            LocateConfig.Builder()
                .setApp(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setCoordinateSystem("gs")
                .setAutoLocate(true)
                .setKey("driver_key")
                .setProvider(object : LocateConfig.Provider {
                    // Returns the same settings object on every call, but its getters re-read
                    // remote config each time they run.
                    override fun getSettings(): LocateConfig.Provider.Settings {
                        return cityUpdateProvider
                    }

                    // Online state is read from OnlineStateApi on each call rather than cached
                    // here.
                    override fun isOnline(): Boolean {
                        return OnlineStateApi.getInstance().isOnline()
                    }

                    override fun isServingOpen(): Boolean {
                        return ServingManager.getInstance().isOpen()
                    }
                })
                .build()
        )


    }

    private const val DRIVER_UPDATE_CITY_ID_CONFIG = "hh_driver_update_city_id_config"
    private const val PARAM_TIME_INTERVAL = "time_interval"
    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL = 20
    private const val PARAM_RETRY_COUNT = "retry_count"
    private const val DEFAULT_MAX_RETRY_COUNT = 3
    private val cityUpdateProvider = object : LocateConfig.Provider.Settings {
        override fun getDriverId(): String {
            return UserInfo.getInstance().driverId
        }

        // Passes the millisecond value from getUpdateCityInterval through
        // TimeUtils.normalizeInterval before handing it to the locator.
        override fun getUpdateCityInterval(): Long {
            return TimeUtils.normalizeInterval(LocationInitHelper.getUpdateCityInterval())
        }

        override fun getMaxRetryGeoCount(): Int {
            return LocationInitHelper.getMaxRetryGeoCount()
        }

        override fun getGeoReversePath(): String {
            return "dGeoReverse/index"
        }

        override fun isLogEnabled(): Boolean {
            return false
        }
    }

    /**
     * Returns milliseconds and treats time_interval as minutes, so a value of 5 gives 5 * 60000 =
     * 300000 ms. A disabled config, or the default of 20 passed to getInt, gives 1200000 ms.
     */
    @JvmStatic
    fun getUpdateCityInterval(): Long {
        val timeConfig = RemoteConfigManager.getInstance().getConfig(DRIVER_UPDATE_CITY_ID_CONFIG)
        return if (!timeConfig.isEnabled) {
            DEFAULT_CITY_ID_UPDATE_INTERVAL * 60 * 1000L
        } else timeConfig.params.getInt(
            PARAM_TIME_INTERVAL,
            DEFAULT_CITY_ID_UPDATE_INTERVAL
        ) * (60 * 1000L)
    }


    @JvmStatic
    fun getMaxRetryGeoCount(): Int {
        val timeConfig = RemoteConfigManager.getInstance().getConfig(DRIVER_UPDATE_CITY_ID_CONFIG)
        // A disabled config gives 3; otherwise retry_count is read from the params with 3 passed
        // as its default.
        return if (!timeConfig.isEnabled) DEFAULT_MAX_RETRY_COUNT else timeConfig.params.getInt(
            PARAM_RETRY_COUNT,
            DEFAULT_MAX_RETRY_COUNT
        )
    }
}

/*
 * Initializes the map manager with the application and a source type. It passes a provider lambda
 * instead of a fixed driver object, so driver details are read from account and app configuration
 * each time the provider is called.
 */
package com.peltelin.driver.app.third.map

import android.app.Application

import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.MapConfig
import com.didi.sdk.business.api.MapManager
import com.didi.sdk.business.api.LocateSwitch
import com.didi.sdk.business.api.AccountInfo
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.foundation.protobuf.SourceType

/**
 * 地图 SDK 初始化助手：
 * 使用 buildMapRouterDriverInfo() 延迟提供司机信息。
 */
object MapInitHelper {
    
    private const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"
    private const val MAP_PRODUCT_ID = 598
    
    @JvmStatic
    fun init(app: Application) {
        MapManager.getInstance().init(
            MapConfig.Builder()
                .application(app)
                .sourceType(SourceType.SourceTypeHonghu)
                .driverInfoProvider { buildMapRouterDriverInfo() }
                .build()
        )
    }
    
    /**
     * Builds a new driver info on every call. It copies token, id, phone and ticket from the
     * account, the city name from the locate switch, and ids, channel and cursor color from app
     * configuration, then adds the fixed constants.
     */
    @JvmStatic
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        val driverInfo = SugDriverInfo()
        val driver = AccountInfo.getInstance()
        
        // Account values are read when the provider runs, not when init is called.
        driverInfo.token = driver.getToken()
        driverInfo.driverId = driver.getDriverId()
        driverInfo.driverPhoneNum = driver.getPhone()
        driverInfo.ticket = driver.getTicket()
        driverInfo.cityName = LocateSwitch.getInstance().getCityName()
        driverInfo.bizType = AppConfig.getInstance().getBizType()
        driverInfo.roadDestDist = 3000
        driverInfo.accKey = MAP_ACCESS_KEY
        driverInfo.productId = MAP_PRODUCT_ID
        driverInfo.accessKeyId = AppConfig.getInstance().getAccessKeyId()
        driverInfo.companyId = AppConfig.getInstance().getCompanyId()
        driverInfo.appMarketChannel = AppConfig.getInstance().getAppMarketChannel()
        driverInfo.caseId = "1"
        driverInfo.textCursorColor = AppConfig.getInstance().getTextCursorColor()
        
        return driverInfo
    }
}

/*
 * Sets up the logging manager during startup. If the host configuration supplies a ready log
 * config, that config is used as is. Otherwise one is built from the application, the debug flag,
 * and the account phone and uid, with a crash-message callback.
 */
package com.peltelin.driver.app.third.log

import android.app.Application

import com.didi.sdk.business.api.LogManager
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.AccountInfo
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.HostConfig
import com.peltelin.driver.util.CrashUtil

/**
 * 日志系统初始化辅助类。
 */
object LogInitHelper {

    @JvmStatic
    fun init(app: Application) {
        val client = HostConfig.getInstance()
            .getLogConfig(app)

        if (client != null) {
            // 已提供日志配置时直接使用
            LogManager.getInstance()
                .init(client)
            // Returning here stops the config built below from replacing the host-supplied one.
            return
        }

        LogManager.getInstance().init(
            LogConfig.Builder()
                .application(app)
                .debug(AppConfig.getInstance().isDebug())
                .uploadUrl("https://logs.example/")
                .phone(AccountInfo.getInstance().getPhone() ?: "")
                .uid(AccountInfo.getInstance().getUid() ?: "")
                .crashMessageProvider {
                    CrashUtil.createCrashMessage(app, it)
                }
                .build()
        )
    }
}

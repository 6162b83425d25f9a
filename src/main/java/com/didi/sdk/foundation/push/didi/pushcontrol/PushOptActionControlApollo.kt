/*
 * Holds the push-optimization master switch and a minimum interval, both read from a remote
 * toggle. They are loaded when this object is first touched and reloaded through the toggle's
 * listener. enableOptActionControl() reports the switch and, when it is on, also logs the device
 * brand, model and OS version. getMinInterval() returns the configured interval, falling back to a
 * default.
 */
package com.didi.sdk.foundation.push.didi.pushcontrol

import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.LogService
import com.didichuxing.apollo.sdk.ApolloToggle
import com.didichuxing.security.safecollector.SystemUtils

/**
 * 推送优化动作的开关配置
 */
object PushOptActionControlApollo {

    private const val TAG = "PushOptActionControlApollo -> "
    private const val DEFAULT_MIN_INTERVAL_MS = 3000

    //推送优化动作总开关
    private var enableOptAction: Boolean = false

    //最小间隔（毫秒）
    private var minIntervalMills: Int = 3000

    init {
        // The lambda handed to getToggle reruns refreshConfig with the toggle it receives. The
        // direct call below fills both fields right away.
        val toggle = ApolloServiceProvider.get().getToggle("hhdriver_push_opt_action_control") {
            refreshConfig(it)
        }
        refreshConfig(toggle)
    }

    private fun refreshConfig(toggle: ApolloToggle) {
        enableOptAction = toggle.allow()
        val exp = toggle.getExperiment()
        minIntervalMills = exp.getParam("min_interval", DEFAULT_MIN_INTERVAL_MS)
    }

    /**
     * @return 开关是否打开
     */
    @JvmStatic
    fun enableOptActionControl(): Boolean {
        if (!enableOptAction) {
            LogService.getLogger().info(TAG, "push opt action control not allow")
            return false
        }

        val phoneBrand = SystemUtils.getBrand()
        val phoneModel = SystemUtils.getModel()
        val osVersion = SystemUtils.getOsVersion()
        LogService.getLogger().info(
            TAG, "current device brand=$phoneBrand, " +
                    "current device model=$phoneModel, " +
                    "current device osVersion=$osVersion"
        )
        return true
    }

    /**
     * 最小间隔，配置值不大于0时取默认值
     */
    @JvmStatic
    fun getMinInterval(): Int {
        // For example, min_interval=0 or -5 yields 3000, while 1500 is returned unchanged.
        return if (minIntervalMills <= 0) DEFAULT_MIN_INTERVAL_MS else minIntervalMills
    }
}

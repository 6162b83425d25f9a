/*
 * Exposes the DRN enable switch and per-page DRN config from Apollo; init reads the
 * hhdriver_drn_enable toggle and persists each value into key-value storage, while enable returns
 * the flag loaded from that storage when the object is first accessed.
 */
package com.didi.sdk.foundation.drn.core

import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.KVStorage
import com.didichuxing.apollo.sdk.IToggle

/**
 * 司机端 DRN 阿波罗配置项
 */
object DriverDRNApollo {

    private const val SP_KEY = "key_storage_drn_enable"
    private val spDrnEnable = KVStorage.getInstance().get("storage_drn_enable")
    // Read once from storage; toggle updates are only persisted and apply on a later start
    private var enableDrn:Boolean = spDrnEnable.getBoolean(SP_KEY, false)

    @JvmStatic
    fun init() {
        // The callback persists every later toggle change pushed by Apollo, and the returned
        // toggle is persisted right away below.
        val toggle = ApolloConfig.getInstance().getToggle("hhdriver_drn_enable") {
            refreshConfig(it)
        }
        refreshConfig(toggle)
    }

    @JvmStatic
    fun enable() = enableDrn

    @JvmStatic
    fun getDrnPageConfig(page: String?): String {
        val config = ApolloConfig.getInstance().get("hhdriver_drn_page_config").config
        // The page name is the lookup key; a page absent from the config yields an empty string.
        return config.getStringParam(page, "")
    }


    private fun refreshConfig(toggle: IToggle) {
        val enableDrn = toggle.allow()
        spDrnEnable.putBoolean(SP_KEY, enableDrn)
    }
}

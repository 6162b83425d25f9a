/*
 * Adapts a BundleModuleConfig to the BundleSdkParams interface. Each getter reads the config when
 * called, so the SDK sees its current values rather than a copy taken at construction.
 */
package com.didi.drn.bundle.params

import com.didi.drn.core.BundleModuleConfig
import com.draberio.bundle.manager.BundleSdkParams

/**
 * @desc: BundleSdk参数实现类
 */
class BundleSdkParamsImpl(val config: BundleModuleConfig) : BundleSdkParams {

    override fun getCityId(): Int = config.cityId

    override fun getAppVersion(): String = config.appVersion

    override fun getAccessKeyId(): Int = config.accessKeyId

    override fun getExtraParams(): MutableMap<String, Any?> = config.extraParams

    override fun getToken(): String = config.rnVersion

    /**
     * Fixed string, not taken from the config.
     */
    override fun getInterfaceVersion(): String = "0.7403.303"

    /**
     * Also fixed, and independent of the config's own rnVersion field.
     */
    override fun getRnVersion(): String = "1.0.0"
}

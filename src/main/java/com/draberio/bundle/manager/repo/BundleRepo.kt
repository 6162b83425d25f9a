/*
 * Builds and sends bundle-info requests for either a batch of bundles or a single named bundle.
 * Each public method reads the shared common parameters and passes a builder lambda to a private
 * helper. The helper creates a fresh request, applies the lambda, and sends it through
 * BundleService. The helper returns the nullable response unchanged.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.core.BundleStore
import com.draberio.bundle.manager.model.BatchBundle
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.model.SingleBundle
import com.draberio.bundle.manager.model.SingleBundleRequest

/**
 * @描述: 插件模块仓库
 */
class BundleRepo {
    /**
     *拉取插件信息and各种参数
     */
    suspend fun requestBatchBundle(data: List<DrnBundleMeta>): DRNResponse<BatchBundle>? {
        // Common parameters are read on every call, so each request carries the values current at
        // that moment.
        val commonParams = DRNBundleManager.getCommonParams()
        return requestFetch {
            this.appId = commonParams.appId
            this.channel = commonParams.channel
            this.deviceId = commonParams.deviceId
            this.osVersion = commonParams.osVersion
            this.sdkVersion = commonParams.sdkVersion
            this.platform = "android"
            this.userId = commonParams.userId
            // The metadata list is turned into the request's bundle list by BundleStore.
            this.bundles = BundleStore.toBundleList(data)
        }
    }

    /**
     * 批量插件
     */
    private suspend fun requestFetch(bundleRequest: BundleRequest.() -> Unit): DRNResponse<BatchBundle>? {
        // with returns its last expression, this, so the request comes back with the caller's
        // fields already set.
        val request = with(BundleRequest()) {
            bundleRequest.invoke(this)
            this
        }
        return BundleService.getService().fetchBatch(request)
    }


    /**
     * 单个插件
     */
    private suspend fun requestSingle(singleBundleRequest: SingleBundleRequest.() -> Unit): DRNResponse<SingleBundle>? {
        val request = with(SingleBundleRequest()) {
            singleBundleRequest.invoke(this)
            this
        }
        return BundleService.getService().fetchSingle(request)
    }

    /**
     * 单个插件信息
     */
    suspend fun requestSingleBundle(bundleName: String, bundleVersion: String): DRNResponse<SingleBundle>? {
        val commonParams = DRNBundleManager.getCommonParams()
        return requestSingle {
            // Only the name and version come from the caller.
            this.name = bundleName
            this.version = bundleVersion
            this.appId = commonParams.appId
            this.channel = commonParams.channel
            this.deviceId = commonParams.deviceId
            this.osVersion = commonParams.osVersion
            this.sdkVersion = commonParams.sdkVersion
            this.platform = "android"
            this.userId = commonParams.userId
        }
    }
}

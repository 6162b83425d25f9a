/*
 * Starts bundle retrieval through BundleLoader with checksum checking and uses the caller's
 * callback as the status listener; an empty name is rejected up front with a MissParams status.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.util.notifyCallback

class GetBundleProcessor {
    /**
     * 获取bundle结果
     * @param bundleName bundle名称
     * @param callback 拉取结果
     */
    fun getBundle(bundleName: String, callback: DRNBundleResult.() -> Unit) {
        if (bundleName.isEmpty()) {
            callback.notifyCallback {
                this.status = GetBundleStatus.MissParams.create()
                this.message = "bundleName是空"
            }
            return
        }
        BundleLoader.load(bundleName, "", checkSum = true, onStatusUpdate = callback)
    }

    fun getDRNBaseBundle(callback: DRNBundleResult.() -> Unit) {
        // Uses the fixed name "drn-base" and passes an empty URL, as getBundle does.
        BundleLoader.load("drn-base", "", checkSum = true, onStatusUpdate = callback)
    }
}

/*
 * Fetches one bundle's metadata from BundleRepo and, on a valid response, loads it through
 * BundleLoader with checksum checking, logging only the result.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.util.DRNLog

internal object DRNUpdater {
    /*
    * 检查单个bundle更新并应用
    * */
    suspend fun checkUpdateSingleBundle(bundleName: String) {
        val response = BundleRepo().requestSingleBundle(bundleName, "")
        if (response == null || response.code != 0) {
            DRNLog.e("checkUpdateSingleBundle, fetch 接口response = null")
            return
        }
        val bundle = response.data
        // The inline lambda's return exits the function when data is null, so no exception is
        // thrown.
        checkNotNull(bundle) { return }
        BundleLoader.load(bundle.bundleName, bundle.downloadUrl, checkSum = true) { result ->
            DRNLog.d("bundle异步更新结果，$result")// 异步更新，仅记录结果
        }
    }
}

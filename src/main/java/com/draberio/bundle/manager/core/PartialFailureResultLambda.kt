/*
 * Holds a download response and, through an extension on DRNBundleResult, marks that result with
 * the partial-download-failure status and a message.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.BundleResponse
import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * 部分失败结果处理 lambda
 *
 * @property response 下载响应
 */
internal class PartialFailureResultLambda(private val response: BundleResponse) {

    /**
     * 应用部分失败结果
     *
     * @param this@applyPartialFailure 结果域
     */
    fun DRNBundleResult.applyPartialFailure() {
        setStatus(GetBundleStatus.PartDownloadFailed.value)
        // The response's own message comes first, then a fixed note.
        appendMessage("${response.message}, 部分bundle都下载失败")
    }
}

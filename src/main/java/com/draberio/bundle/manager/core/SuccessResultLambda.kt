/*
 * Holds a download response and, through an extension on DRNBundleResult, marks that result
 * successful and fills in its message and data.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.BundleResponse
import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * 成功结果处理 lambda
 *
 * @property response 下载响应
 */
internal class SuccessResultLambda(private val response: BundleResponse) {

    /**
     * 应用成功结果
     *
     * @param this@applySuccess 结果域
     */
    fun DRNBundleResult.applySuccess() {
        setStatus(GetBundleStatus.Success.value)
        appendMessage("${response.message}, 所有bundle都下载成功")
        // The result data pairs the response message with its bundles.
        setResult(BundleResultData.create(response.message, response.bundles))
    }
}

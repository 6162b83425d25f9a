/*
 * Callback that stamps a bundle result with the single-query API failure status and message.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.repo.BatchResponse
import com.draberio.bundle.manager.model.BundleResultScope

/**
 * 构建callback的Lambda 请求失败
 */
class BundleFailureLambda (
    val response: BatchResponse?
): (BundleResultScope) -> Unit{
    override fun invoke(result: BundleResultScope) {
        result.status = GetBundleStatus.SingleQueryApiFailed.status()
        // A null response appends the text "null", as Kotlin string concatenation does.
        result.message = ("单个查询接口失败，" + response?.message)
    }
}

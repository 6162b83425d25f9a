package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * Meta 失败结果处理 lambda
 */
internal object MetaFailureResultLambda {

    /**
     * 应用 Meta 失败结果
     *
     * @param this@applyMetaFailure 结果域
     */
    fun DRNBundleResult.applyMetaFailure() {
        // This object takes no response, so the message is a fixed text with no server message
        // prefixed.
        setStatus(GetBundleStatus.MetaFailed.value)
        appendMessage("meta.json解析失败")
    }
}

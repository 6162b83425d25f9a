/*
 * Checks a downloaded bundle file's MD5 and either passes the request to the next chain or returns
 * an MD5-failure result.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLog
import com.didi.drn.download.pkg.utils.DownloadPathUtils

class CheckMD5Chain : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val checkMD5Result = DownloadPathUtils.checkMd5(chainRequest.filePath, chainRequest.md5, chainRequest.bundle.name)
        DownloadLog.log("isCheckMD5Success = $checkMD5Result, url = ${chainRequest.bundle.url}")
        if (checkMD5Result) {
            // The return inside let leaves handle itself, so the next chain's result is returned
            // unchanged rather than wrapped.
            nextChain?.let { return it.handle(chainRequest) }
        }
        // Reached on a failed check, and also when a passed check has no next chain
        return buildResult {
            // Both failure paths report this same state, so callers cannot tell them apart.
            state = BundleDownloadState.MD5CheckFailed.value()
            message = "MD5验证失败, url = ${chainRequest.bundle.url}"
        }
    }
}

/*
 * Extracts a downloaded bundle archive into a folder per bundle name and version, then either ends
 * the chain with an unzip-failure result or hands the same request to the next step.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLog
import com.didi.drn.download.pkg.utils.DownloadPathUtils

class UnzipChain : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val bundleName = chainRequest.bundle.name
        // For example, unzipDir "/data/u", bundle "home" and version "1.2" give
        // "/data/u/home/1.2/", so each version unpacks into its own folder.
        val zipFilePath = chainRequest.unzipDir + "/" + bundleName + "/" + chainRequest.bundle.version + "/"
        // 解压 bundle
        val aesZipFilePath = chainRequest.downloadDir + "/" + chainRequest.zipFileName
        DownloadLog.info("aesZipFilePath = $aesZipFilePath")
        val isUnzipSuccess = DownloadPathUtils.unzip(aesZipFilePath, zipFilePath)
        DownloadLog.info("isUnzipSuccess = $isUnzipSuccess, bundleName = $bundleName")
        // On a failed unzip the chain stops here and later steps are not run.
        if (!isUnzipSuccess) {
            DownloadLog.error("解压失败，bundleName = $bundleName, url = ${chainRequest.bundle.url}")
            return getChainResult {
                state = BundleDownloadState.UnzipFailed.state()
                message = "zip解压失败, bundleName = $bundleName, url = ${chainRequest.bundle.url}"
            }
        }
        // If there is no next step, a successful unzip ends the chain as Success.
        return nextChain?.handle(chainRequest)
            ?: getChainResult {
                state = BundleDownloadState.Success.state()
                message = "bundle下载并解压成功, bundleName = $bundleName, url = ${chainRequest.bundle.url}"
            }
    }
}

/*
 * Decrypts an AES-encrypted bundle zip from the assets into a temp folder, points the request at
 * that copy and passes it to the next chain link. A missing context, failed decryption or missing
 * next link ends in a DecryptFailed result.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.AssetBundleUtils
import com.didi.drn.download.pkg.utils.DownloadLog
import com.didi.drn.download.pkg.utils.DownloadPathUtils

/**
 * 对 asset 中的压缩资源包进行 aes 解密，成功后交给下一个 chain 处理；
 */
class AssetFileDecryptChain : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult? {
        val context = chainRequest.context
        if (context != null) {
            // The prefix keeps the decrypted copy apart from the source name; zipName "main.zip"
            // becomes "aes_main.zip".
            val destZipName = "aes_" + chainRequest.zipName
            val decrypt = AssetBundleUtils.decryptAssetZip(
                context,
                "DRNBundles/",
                chainRequest.zipName,
                "DRNBundles/temp/",
                destZipName
            )
            DownloadLog.log("asset, aes解密 $decrypt, zipName = ${chainRequest.zipName}")
            // Request fields are rewritten only after a successful decrypt, so a failure leaves
            // them untouched.
            if (decrypt) {
                chainRequest.destZipName = destZipName
                val thisContext = chainRequest.context
                if (thisContext != null) {
                    // destPath becomes the bundles root followed by "/temp/", while rootPath is
                    // the bundles root itself.
                    chainRequest.destPath = "${BundleDownloadManager.getDRNBundlesPath(thisContext)}/temp/"
                    chainRequest.rootPath = BundleDownloadManager.getDRNBundlesPath(thisContext)
                }
                val nextChain = nextChain
                if (nextChain != null) {
                    // destPath already holds the root, and it must exist before the next chain
                    // unzips into it; that chain's result is passed back unchanged.
                    DownloadPathUtils.ensureDirectory(chainRequest.destPath)
                    return nextChain.handle(chainRequest)
                }
            }
        }
        // Reached for a null context, a failed decrypt or an absent next link alike.
        return buildResult {
            state = BundleDownloadState.DecryptFailed.state()
            message = "assetBundle 解密失败， zipName=${chainRequest.zipName}"
        }
    }

}

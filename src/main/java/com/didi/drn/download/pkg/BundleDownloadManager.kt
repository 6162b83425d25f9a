/*
 * Runs chains of file-handling steps for a bundle on a background coroutine and returns the
 * outcome as a BundleDownloadResult. Remote bundles pass through download, MD5 check, copy and
 * unzip steps, while asset bundles pass through decrypt and unzip steps. Each entry point fills a
 * ChainRequest with the context and the bundle's model, hands it to the built chain, and returns a
 * Deferred for the caller to await.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.chain.DownloadChainBuilder
import com.didi.drn.download.pkg.impl.AssetFileDecryptChain
import com.didi.drn.download.pkg.impl.CheckMD5Chain
import com.didi.drn.download.pkg.impl.CopyFileChain
import com.didi.drn.download.pkg.impl.DownloadFileChain
import com.didi.drn.download.pkg.impl.UnzipChain
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.utils.CoroutineErrorHandler
import com.didi.drn.download.pkg.utils.DownloadPathUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BundleDownloadManager {

    fun download(context: Context, downloadModel: DownloadModel): Deferred<BundleDownloadResult> {
        // The coroutine lives in GlobalScope, so it is not cancelled with any caller's scope; only
        // the returned Deferred can cancel it.
        return GlobalScope.async(Dispatchers.IO + CoroutineErrorHandler.get()) {
            val chain = DownloadChainBuilder()
                .addChain(DownloadFileChain())
                .addChain(CheckMD5Chain())
                .addChain(CopyFileChain())
                .addChain(UnzipChain())
                .build()
            val chainRequest =
                ChainRequest().apply {
                    this.context = context
                    this.downloadModel = downloadModel
                }
            chain.handle(chainRequest)
        }
    }

    fun getDRNBundlesPath(context: Context): String {
        return DownloadPathUtils.getDRNBundlesPath(context)
    }

    fun handleAssetBundle(
        context: Context,
        assetBundleModel: AssetBundleModel
    ): Deferred<BundleDownloadResult> {
        return GlobalScope.async(Dispatchers.IO + CoroutineErrorHandler.get()) {
            val chain = DownloadChainBuilder()
                .addChain(AssetFileDecryptChain())
                .addChain(UnzipChain())
                .build()
            // No download happens for an asset bundle, so the request marks itself as an asset,
            // supplies the asset's filePath directly, and builds a DownloadModel holding only the
            // name and version.
            val chainRequest = ChainRequest().apply {
                this.context = context
                this.isAssetBundle = true
                this.filePath = assetBundleModel.filePath
                this.downloadModel = DownloadModel().apply {
                    this.name = assetBundleModel.name
                    this.version = assetBundleModel.version
                }
            }
            chain.handle(chainRequest)
        }
    }
}

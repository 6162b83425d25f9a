/*
 * Loads a bundle for a callback by downloading it, reporting cached success, or loading missing
 * dependencies first. Without a local copy it hands off to BundleLoader's download path. With one,
 * it reads meta.json for the resolved version and reports a meta failure if no meta comes back.
 * Otherwise it reports success at once, or passes the unloaded dependencies to
 * BundleLoader.loadBundle. Downstream loaders only ever get a weak reference to the callback.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.ext.notifyResult
import com.draberio.bundle.manager.model.BundleResultScope
import java.lang.ref.WeakReference

/**
 * bundle加载协程
 *
 * @param callback 成功/失败回调
 * @param bundleName bundle名字
 * @param version bundle版本
 * @param needCheckUpdate 是否需要检测更新
 */
class BundleLoadCoroutine(
    private val callback: (BundleResultScope) -> Unit,
    private val bundleName: String,
    private val version: String,
    private val needCheckUpdate: Boolean
) {
    suspend operator fun invoke() {
        // Each notification goes through get() and is skipped when it returns null.
        val weakCallback = WeakReference(callback)
        // An empty version is passed to the download path, whatever version was requested.
        if (!BundleStore.hasBundle(bundleName)) {
            //没有命中本地缓存，直接从下载模块加载
            BundleLoader.downloadAndLoad(bundleName, "", weakCallback)
            return
        }
        // An empty version resolves to BundleStore.getLatestVersion(bundleName), and that version
        // names the meta.json directory.
        val formatVersion = if (version.isNotEmpty()) version else BundleStore.getLatestVersion(
            bundleName
        )

        //命中了本地缓存
        //获取meta.json文件
        val metaJsonFilePath =
            "${BundleDownloadManager.getDRNBundlesPath(DRNBundleManager.context)}/$bundleName/$formatVersion/meta.json"
        val metaEntity = BundleMetaStore.getMeta(metaJsonFilePath)
        // With no meta, only the meta failure result is sent and no update check runs.
        if (metaEntity == null) {
            weakCallback.get()?.notifyResult(MetaFailureResultLambda)
            return
        }
        //存在有依赖的bundle包是未加载的状态
        val unLoadBundleDependencyMap =
            BundleLoader.collectUnloadDependencies(metaEntity)

        if (unLoadBundleDependencyMap.isEmpty()) {
            //当前需要的bundle包所有的依赖包都是已加载的状态
            weakCallback.get()?.notifyResult { result: BundleResultScope ->
                result.status = GetBundleStatus.Success.status()
                result.message = ("获取本地bundle包")
                // Meta is looked up again by name and version rather than reusing metaEntity.
                result.meta = BundleMetaStore.getMeta(bundleName, formatVersion)
            }
            // The update check runs only after success was reported, and only when every
            // dependency is already loaded.
            if (needCheckUpdate) {
                //检测BundleName更新
                DRNUpdater.checkUpdateSingleBundle(bundleName)
            }
        } else {
            //还有得依赖没有在内存中,先加载到内存中去
            BundleLoader.loadBundle(
                bundleName,
                formatVersion,
                weakCallback,
                unLoadBundleDependencyMap
            )
        }
    }
}

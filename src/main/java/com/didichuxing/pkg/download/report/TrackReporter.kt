/*
 * Builds PTracker instances tagged with this package's resource type and version, and reports
 * engine start and end events. A caller gets a tracker from track() and passes it with an
 * indicator to the start method and then the end method. Every extra map built here carries the
 * xenv, read from the PkgDownloadManager singleton.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.ModuleItem
import com.didichuxing.pkg.download.core.PkgDownloadManager

internal object TrackReporter {
    private const val KEY_XENV = "o_xenv"
    private val resourceType = "Offline"

    private val pkgVersion = "1.9.4"

    /**
     * Null or empty arguments are skipped and leave those ModuleItem fields unset; for example,
     * track(moduleName = "x") sets only moduleName besides type and version.
     */
    internal fun track(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): PTracker {
        val item =
            ModuleItem()
        item.type = resourceType
        item.version = this.pkgVersion
        if (!TextUtils.isEmpty(moduleName)) {
            item.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            item.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            item.resource = resource
        }
        return PTracker(item)
    }

    /**
     * TextUtils.isEmpty treats null as empty, so the !! cannot throw. The map holds one entry,
     * xenv, or two when pkgType is non-empty.
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            if (!TextUtils.isEmpty(pkgType)) {
                this["o_pkgtype"] = pkgType!!
            }
            this[KEY_XENV] =
                        PkgDownloadManager.Companion
                    .getInstance().getXenv()
        }
    }

    internal fun trackNoPkgCommonEngineStart(
        track: PTracker,
        indicator: EngineItem.CommonIndicator
    ) {
        val extraInfo = HashMap<String, Any>()
        // The xenv is read from the manager on each call instead of being cached here.
        extraInfo[KEY_XENV] =
                    PkgDownloadManager.Companion
                .getInstance().getXenv()
        track.trackEngineStart(indicator, extraInfo)
    }

    /**
     * errorMsg and errorCode default to an empty string and zero, so a success report can leave
     * them out.
     */
    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        val extraInfo = HashMap<String, Any>()
        extraInfo[KEY_XENV] =
                    PkgDownloadManager.Companion
                .getInstance().getXenv()
        track.trackEngineEnd(indicator, success, errorMsg, errorCode, extraInfo)
    }
}

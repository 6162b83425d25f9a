/*
 * Creates and hands out React hosts for the DRN runtime, with one helper shared by both paths.
 * prepareReactInstanceIfNeed builds a host for the preload scene ahead of time. It marks that
 * host's base bundle as loaded once its React context initializes, then stores it in InstancePool.
 * getReactHost first asks the pool for a host matching the info and creates a new one otherwise.
 * It reports the end timing and bundle loading only when that loaded flag is already set.
 */
package com.didi.drn.core

import android.content.Context
import android.os.SystemClock
import com.didi.drn.ApplicationHolder
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.instancepool.InstancePool
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.DRNReactHostDelegate

internal object DRNInstanceManager {
    private const val TAG = "DRNInstanceManager"
    private val sDRNReactHostCreateHelper = DRNReactHostCreateHelper()

    internal fun prepareReactInstanceIfNeed() {
        val instanceConfig = DRNInstanceConfig.Builder().apply {
            setUrls(arrayOf("preload://bundle"))
            setScene("PRELOAD")
        }.build()
        val instanceInfo = DRNInstanceInfo(
            instanceConfig,
            instanceConfig,
            DRNInstanceState.UNKNOWN,
            null,
            null,
            null
        )
        // When no application is available, nothing is preloaded.
        ApplicationHolder.getApplication()?.let {
            // A null result from the helper skips both the listener and pooling.
            val reactHost = sDRNReactHostCreateHelper.createReactHost(it, instanceInfo) as DRNReactHostDelegate?
            if (reactHost != null) {
                // Marks the base bundle as loaded once the React context is ready
                reactHost.addReactInstanceEventListener(object : ReactInstanceEventListener {
                    override fun onReactContextInitialized(context: ReactContext) {
                        // compareAndSet flips the flag from false to true once, so a later context
                        // initialization leaves it set.
                        reactHost.mBaseBundleLoad.compareAndSet(false, true)
                    }
                })
                InstancePool.add(reactHost)
            }
        }
    }

    internal fun getReactHost(application: Context, info: DRNInstanceInfo): ReactHost? {
        val container = info.container
        container?.onPerformanceItem("getEngineStart", SystemClock.uptimeMillis())
        var reactHost = InstancePool.get(info)
        if (reactHost == null) {
            reactHost = sDRNReactHostCreateHelper.createReactHost(application, info)
        }
        if (reactHost != null && reactHost is DRNReactHostDelegate) {
            // When the base bundle has not finished loading, neither getEngineEnd nor
            // onBundleLoaded is reported here, but the host is still returned.
            if (reactHost.mBaseBundleLoad.get()) {
                info.container?.onPerformanceItem("getEngineEnd", SystemClock.uptimeMillis())
                sDRNReactHostCreateHelper.onBundleLoaded(info)
            }
        }
        return reactHost
    }

}

/*
 * Initializes the broadcast-order API once with the application context, then registers a
 * BroadOrderRecovery instance as a listener on the app's foreground state changes.
 */
package com.peltelin.driver.app.third.broadorder

import android.app.Application
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.api.BroadOrderConfig
import kotlin.jvm.JvmStatic

object BroadOrderInitHelper {

    private const val TAG = "DialogInitHelper"

    @JvmStatic
    fun init(app: Application) {
        // The config carries only the Application, and the API is initialized before the recovery
        // listener is registered below.
        BroadOrderApi.getInstance().init(
            BroadOrderConfig.Builder()
                .setApp(app)
                .build()
        )
        // Brings the order or strive page back each time the app enters the foreground
        AppStateServiceProvider.getInstance().addForegroundStateChangeListener(BroadOrderRecovery())

    }


}

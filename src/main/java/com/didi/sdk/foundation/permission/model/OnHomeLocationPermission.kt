/*
 * Supplies the permission service with the same fine-location request as
 * OnClickLocationPermission, but under scene 0: request code 1, LocationPermission as checker, not
 * compulsive, not checked on page start.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 进入首页时
 */
class OnHomeLocationPermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getScene(): Int {
        return 0
    }

    override fun getRequestCode(): Int {
        return 1
    }

    /**
     * arrayOf builds a new single-element array on each call, so a caller that changes the result
     * does not affect later calls.
     */
    override fun getString(): Array<String> {
        return arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }
}

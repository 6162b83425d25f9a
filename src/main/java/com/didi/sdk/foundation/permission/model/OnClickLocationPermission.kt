/*
 * Supplies the permission service with a fine-location request: one permission string, a
 * description text, LocationPermission as the checker class, not compulsive and not checked on
 * page start.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * 点击时
 */
class OnClickLocationPermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getScene(): Int {
        return 2
    }

    /**
     * Shares request code 1 with OnHomeLocationPermission; of all the overridden values, only the
     * scene differs between the two.
     */
    override fun getRequestCode(): Int {
        return 1
    }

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

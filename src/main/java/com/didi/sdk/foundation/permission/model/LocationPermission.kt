package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider.Permission

/**
 * The location permission's checker; its default is the request made on entering the home page.
 */
class LocationPermission : AbsPermission() {
    /**
     * Returns a new object on each call.
     */
    override fun getDefault(): Permission = OnHomeLocationPermission()
}

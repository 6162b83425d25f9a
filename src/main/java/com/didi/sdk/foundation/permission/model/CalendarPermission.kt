/*
 * Models the calendar permission as one shared object. getDefault builds the Permission record,
 * which asks only for write access to the calendar. The base class's request flow then calls back
 * into the granted, denied and description hooks. Both result hooks report to PermissionTracker
 * before touching the caller's callback, so tracking happens even when the callback is null.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionTracker
import com.didi.sdk.foundation.permission.PermissionRequestDefaults
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.getAsString

class CalendarPermission : AbsPermission(), PermissionServiceProvider.CalendarPermission {

    companion object {

        const val SCENE_DEFAULT = 0

        /**
         * Created on the first call to get() and reused afterwards, so every caller shares one
         * checker; Kotlin's lazy initializes it synchronized by default.
         */
        private val instance by lazy { CalendarPermission() }

        @JvmStatic
        fun get(): CalendarPermission = instance
    }

    /**
     * Builds a new anonymous Permission on each call; it is not compulsive and its checker class
     * points back to this type.
     */
    override fun getDefault(): Permission = object : Permission {

        override fun getString(): Array<String> =
                arrayOf(Manifest.permission.WRITE_CALENDAR)

        override fun getDesc(): String = R.string.hh_calendar_permission_name.getAsString()

        override fun isCompulsive(): Boolean = false

        override fun getCheckerClz(): Class<CalendarPermission> = CalendarPermission::class.java

        override fun checkOnPageStarted(): Boolean = true

        override fun getRequestCode(): Int = SCENE_DEFAULT

        override fun getScene(): Int = 7
    }

    override fun handlePermissionGranted(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: Permission) {

        // The grant is tracked first; the optional callback is skipped when null.
        PermissionTracker.getInstance().reportGranted(5, permission)
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: PermissionServiceProvider.RequestCallback?, permission: Permission) {

        PermissionTracker.getInstance().reportDenied(5, permission)
        // Offer to open the system settings; declining reports the denial to the caller
        showPermissionDialog(activity, PermissionRequestDefaults.calendarTitle, PermissionRequestDefaults.calendarDesc,
                R.string.not_open.getAsString(), { callback?.onPermissionDenied(permission) },
                R.string.go_open.getAsString(), { openPermissionSettings(activity, permission, callback) })
    }

    /**
     * Reuses the calendar title and description that the denial dialog also shows.
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {

        showRequestDesc(activity, PermissionRequestDefaults.calendarTitle, PermissionRequestDefaults.calendarDesc)
    }
}

package com.didi.sdk.foundation.permission

/**
 * The texts the permission dialogs show.
 */
object PermissionRequestDefaults {
    /**
     * A getter, so the text is read on each access instead of being fixed once.
     */
    val calendarTitle: String
        get() = R.string.hh_calendar_permission_title.getAsString()

    val calendarDesc: String
        get() = R.string.hh_calendar_permission_desc.getAsString()
}

/*
 * Handles the outcome of a permission request for a calendar notice. Whether permission is granted
 * or denied, the notice and callback go to BoomNoticeManager.callApiAddOrderBoomNotice unchanged;
 * only a grant also tries to add a calendar event.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.core.home.api.BoomNotice
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.util.CalendarUtil
import com.didi.sdk.business.core.home.util.toCalendarEvent

private class CalendarPermissionCallback(
    private val info: CalendarNoticeInfo,
    private val callback: BoomNotice.Callback
) : PermissionServiceProvider.RequestCallback {
    override fun onPermissionGranted(permission: PermissionServiceProvider.Permission?) {
        BoomNoticeManager.callApiAddOrderBoomNotice(info, callback)

        // With permission, the notice is also written to the calendar when an event can be built from it
        info.toCalendarEvent()?.let { CalendarUtil.addEvent(it) }
    }

    /**
     * A denial still passes the notice on, so it is never held back by the permission result.
     */
    override fun onPermissionDenied(permission: PermissionServiceProvider.Permission?) {
        BoomNoticeManager.callApiAddOrderBoomNotice(info, callback)
    }
}

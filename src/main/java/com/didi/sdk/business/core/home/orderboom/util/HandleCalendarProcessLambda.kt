/*
 * A no-argument function object that, when run, passes its notice and callback to
 * BoomNoticeManager.callApiAddOrderBoomNotice, with no calendar step.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.api.BoomNotice
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo

private class HandleCalendarProcessLambda(
    private val info: CalendarNoticeInfo,
    private val callback: BoomNotice.Callback
) : () -> Unit {
    override fun invoke() {
        BoomNoticeManager.callApiAddOrderBoomNotice(info, callback)
    }
}

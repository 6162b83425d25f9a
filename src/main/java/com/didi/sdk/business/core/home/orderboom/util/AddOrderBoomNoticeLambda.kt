/*
 * Defines a suspend operator, run as an extension on a CoroutineScope, that builds a BoomNoticeApi
 * and adds an order-boom notice, with the caller's callback wrapped in BoomNoticeResponseCallback.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.api.BoomNotice
import com.didi.sdk.business.core.home.api.BoomNoticeApi
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import kotlinx.coroutines.CoroutineScope

private class AddOrderBoomNoticeLambda(
    private val info: CalendarNoticeInfo?,
    private val callback: BoomNotice.Callback
) {
    suspend operator fun CoroutineScope.invoke() {
        // A null info sends empty strings for both the business id and the content.
        BoomNoticeApi().addOrderBoomNotice(info?.bizId ?: "", info?.content ?: "", BoomNoticeResponseCallback(callback))
    }
}

package com.didi.sdk.business.core.home.api.model

/**
 * One order-boom notice: what the server knows it by, and the calendar reminder's text and times
 * (seconds since the epoch; duration in seconds).
 */
data class CalendarNoticeInfo(
    var bizId: String? = null,
    var content: String? = null,
    var title: String? = null,
    var startTime: Long? = null,
    var duration: Long? = null,
    var pushTime: Long? = null
)

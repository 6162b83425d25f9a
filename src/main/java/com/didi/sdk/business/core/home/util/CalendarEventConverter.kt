package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.tools.utils.StringUtils

/**
 * Builds a calendar event from the notice; times in seconds become milliseconds,
 * the reminder offset becomes minutes. Returns null when required fields are missing.
 */
fun CalendarNoticeInfo?.toCalendarEvent(): CalendarUtil.CalendarEvent? =
        if (StringUtils.isNullOrEmpty(this?.title) ||
                this?.startTime == null ||
                this.duration == null ||
                this.pushTime == null) {
            // Null when the title is null or empty or any time field is absent.
            null
        } else {
            // Example: startTime 1000, duration 600, pushTime 700 gives end 1600000 ms and a
            // reminder of 5 minutes; the division truncates partial minutes.
            CalendarUtil.CalendarEvent(this.content ?: "",
                    this.title ?: "",
                    this.startTime!! * 1000,
                    (this.startTime!! + this.duration!!) * 1000,
                    ((this.startTime!! - this.pushTime!!) / 60).toInt())
        }

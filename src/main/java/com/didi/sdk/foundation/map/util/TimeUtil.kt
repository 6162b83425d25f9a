/*
 * Turns a second count into a localized minutes-and-seconds string built from an app string
 * resource.
 */
package com.didi.sdk.foundation.map.util

import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object TimeUtil {
    @JvmStatic
    fun changeTimeToStr(timeUnitSecond: Long): String {
        // Negative input is clamped to 0.
        var totalSeconds = timeUnitSecond
        totalSeconds = if (totalSeconds >= 0) totalSeconds else 0
        val minutes = TimeUnit.SECONDS.toMinutes(totalSeconds)
        // This is the remainder after whole minutes, so 125 becomes 2 minutes and 5 seconds.
        val seconds = totalSeconds - TimeUnit.MINUTES.toSeconds(minutes)
        val timeStr = AppContextProvider.getInstance()
            .appContext.getString(R.string.common_txt_minute_second)
        // The resource format takes minutes first, then seconds, both as Long.
        return String.format(timeStr, minutes, seconds)
    }
}

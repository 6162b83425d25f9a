package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.SecurityInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {
    companion object {

        /**
         * Get current time second.
         *
         * @return time
         */
        @JvmStatic
        fun currentTimeSeconds(): Long {
            val currentTimeMillis = System.currentTimeMillis()
            // System.currentTimeMillis() is in milliseconds, above the 1e11 threshold for any
            // present-day clock, so this divides by 1000; e.g. 1700000000123 gives 1700000000.
            return if (currentTimeMillis > TIME_THRESHOLD) currentTimeMillis / MILLISECOND_SPEC else currentTimeMillis
        }

        /**
         * Get current time Millis.
         *
         * @return time
         */
        @JvmStatic
        fun currentTimeMillis(): Long {
            val currentTimeMillis = System.currentTimeMillis()
            // The multiply applies only when the clock value is below 1e11, which treats it as
            // seconds; otherwise the millisecond value is returned unchanged.
            return if (currentTimeMillis < TIME_THRESHOLD) currentTimeMillis * MILLISECOND_SPEC else currentTimeMillis
        }

        /**
         * Get current time zone.
         *
         * @return time zone text
         */
        @JvmStatic
        fun getCurrentTimeZone(): String? {
            return (SecurityInfo.getTimeZone()).toString()
        }

        /**
         * Format the given time value, using the specified format.
         *
         * @param ms     The given time value, in milliseconds since epoch
         * @param format Time string format
         * @return Time format text
         */
        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            // An empty or null pattern yields "" rather than an exception. The formatter uses the
            // default locale and time zone, and a new one is built per call.
            return if (StringUtils.isEmpty(format)) "" else SimpleDateFormat(format).format(Date(ms))
        }

        @JvmStatic
        fun formatCurrentTime(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }

        /**
         * Compare two dates are the same day
         *
         * @param millisec1 milliseconds 1
         * @param millisec2 milliseconds 2
         * @return is same the same day
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val calendar1: Calendar = Calendar.getInstance()
            // Both calendars are pinned to GMT+08:00, so the day boundary falls at that offset's
            // midnight regardless of the device time zone.
            calendar1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar1.timeInMillis = millisec1
            val calendar2: Calendar = Calendar.getInstance()
            calendar2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar2.timeInMillis = millisec2
            // Year and day of year are compared together, because the same day of year in
            // different years must not match.
            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
        }

        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            val dayHourMin: IntArray = IntArray(3)
            val calendar: Calendar = Calendar.getInstance()
            // Unlike isSameDay, this uses the device's default time zone. The result always has
            // three entries: day of month, hour 0-23 and minute.
            calendar.timeInMillis = time
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
            val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
            val min: Int = calendar.get(Calendar.MINUTE)
            dayHourMin[0] = day
            dayHourMin[1] = hour
            dayHourMin[2] = min
            return dayHourMin
        }

        @Suppress("SpellCheckingInspection")
        @JvmStatic
        fun getFormattedCountdown(ms: Long): String {
            // Hours are dropped, so 3725000 ms gives 02:05, not 62:05. Negative input gives
            // negative fields.
            val seconds = ms / 1000 % 60
            val minutes = ms / 1000 / 60 % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }

        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val YMD = "yyyy-MM-dd"
        const val YYMD = "yyyy年MM月dd日"
        const val MD = "MM月dd日"
        const val MDHM = "MM月dd日 HH:mm"
        const val MS = "mm分ss秒"
        const val MD_HM = "MM-dd HH:mm"
        const val HM = "HH:mm"
        const val MD_HMS = "MM-dd HH:mm:ss"
        const val MD_OR_HM = "MM/dd HH:mm"

        // Timestamps above this value are treated as milliseconds, below it as seconds
        private const val TIME_THRESHOLD: Double = 1e11
        private const val MILLISECOND_SPEC: Int = 1000
    }
}

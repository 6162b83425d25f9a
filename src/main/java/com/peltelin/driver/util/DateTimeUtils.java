/*
 * Reads the device clock, adds a server offset, turns millisecond timestamps into display strings,
 * and compares timestamps by calendar day or hour. The display helpers read year, day and clock
 * fields in a fixed GMT+08:00 zone, but formatTime formats with the device's default zone, as do
 * the day-difference, day/hour and comparison helpers. Most methods build a fresh Calendar per
 * call and keep no state, so they can be called in any order.
 */
package com.peltelin.driver.util;

import android.content.Context;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.ServingServiceLocator;
import com.peltelin.driver.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public abstract class DateTimeUtils {
    public static final String TIME_FORMAT_HM = "HH:mm";
    public static final String MINUTE_SECOND_FORMAT = "mm分ss秒";
    public static final String DATE_TIME_SHORT_FORMAT = "MM-dd HH:mm";
    public static final String DATE_TIME_WITH_SECONDS_FORMAT = "MM-dd HH:mm:ss";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String MONTH_DAY_FORMAT = "MM月dd日";
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_MILLIS_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String SLASH_DATE_TIME_FORMAT = "MM/dd HH:mm";
    public static final String MONTH_DAY_TIME_FORMAT = "MM月dd日 HH:mm";
    public static final String YEAR_MONTH_DAY_FORMAT = "yyyy年MM月dd日";

    /**
     * Splits seconds from milliseconds: current epoch seconds (about 1.7e9) fall below 1e11, while
     * current epoch milliseconds (about 1.7e12) lie above it.
     */
    private static final double MILLIS_THRESHOLD = 1e11;

    /**
     * A reading below the threshold is taken as seconds and scaled up, for example 1,700,000,000
     * becomes 1,700,000,000,000; a normal millisecond reading is returned unchanged.
     */
    public static long getNowMillis() {
        long result = System.currentTimeMillis();
        if (result < MILLIS_THRESHOLD) {
            result *= 1000;
        }
        return result;
    }

    /**
     * A millisecond reading above the threshold is divided down with truncation, for example
     * 1,700,000,000,999 gives 1,700,000,000.
     */
    public static long getNowSeconds() {
        long result = System.currentTimeMillis();
        if (result > MILLIS_THRESHOLD) {
            result /= 1000;
        }
        return result;
    }

    /**
     * Adds the calibrator's offset in seconds to local time, so a positive offset means the server
     * clock runs ahead of the device.
     */
    public static long getServerTimeSeconds() {
        return getNowSeconds() + ServingServiceLocator.getInstance().getTimeCalibrator().getOffsetSeconds();
    }

    public static long getServerTimeMillis() {
        // The 1000L literal makes the offset multiplication long arithmetic before it is added to
        // the millisecond clock.
        return getNowMillis() + ServingServiceLocator.getInstance().getTimeCalibrator().getOffsetSeconds() * 1000L;
    }

    /**
     * Both inputs are milliseconds read in GMT+08:00, so two instants on the same local day there
     * compare equal even if the device zone puts them on different days.
     */
    public static boolean isSameDay(long date1, long date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        calendar1.setTimeInMillis(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        calendar2.setTimeInMillis(date2);

        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) && (calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * The branch is chosen in GMT+08:00, but the text comes from formatTime in the default zone.
     * In the same year a zero-day difference gives "HH:mm" and one day ahead gives the tomorrow
     * string plus "HH:mm"; any other gap, past days included, gives month and day. A different
     * year, even the next day across New Year, gives the full year-month-day form.
     */
    public static String formatSmartDate(Context context, long time) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        dateCal.setTimeInMillis(time);

        final Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        now.setTimeInMillis(getNowMillis());

        if (dateCal.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int diff = dateCal.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
            switch (diff) {
                case 0:
                    return formatTime(time, TIME_FORMAT_HM);
                case 1:
                    return context.getString(R.string.hh_main_driver_sdk_tomorrow) + formatTime(time, TIME_FORMAT_HM);
                default:
                    return formatTime(time, MONTH_DAY_FORMAT);
            }
        } else {
            return formatTime(time, YEAR_MONTH_DAY_FORMAT);
        }
    }

    public static String formatDayAndTime(Context context, long time) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        dateCal.setTimeInMillis(time);

        final Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        now.setTimeInMillis(getNowMillis());

        // Calendar.MONTH counts from zero, so March (2) is passed as 3 to the resource format
        // along with the day of month.
        String date = context.getString(R.string.hh_main_driver_sdk_date_format,
                dateCal.get(Calendar.MONTH) + 1,
                dateCal.get(Calendar.DATE));

        // Only same-year gaps from -1 to 2 days swap the numeric date for yesterday, today,
        // tomorrow or the day after; any other gap keeps the month-day text.
        if (dateCal.get(Calendar.YEAR) - now.get(Calendar.YEAR) == 0) {
            switch (dateCal.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR)) {
                case -1:
                    date = context.getString(R.string.hh_main_driver_sdk_yesterday);
                    break;
                case 0:
                    date = context.getString(R.string.hh_main_driver_sdk_today);
                    break;
                case 1:
                    date = context.getString(R.string.hh_main_driver_sdk_tomorrow);
                    break;
                case 2:
                    date = context.getString(R.string.hh_main_driver_sdk_the_day_after_tomorrow);
                    break;
            }
        }

        // The clock part comes from the GMT+08:00 hour and minute, not from a formatter.
        return date + formatClock(dateCal.get(Calendar.HOUR_OF_DAY), dateCal.get(Calendar.MINUTE));
    }

    /**
     * Returns two entries, index 0 the month-day text and index 1 the "HH:mm" clock, both read in
     * GMT+08:00, with no relative day words.
     */
    public static String[] splitDateAndTime(Context context, long time) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        dateCal.setTimeInMillis(time);

        String date = context.getString(R.string.hh_main_driver_sdk_date_format, dateCal.get(Calendar.MONTH) + 1, dateCal.get(Calendar.DATE));

        return new String[]{date, formatClock(dateCal.get(Calendar.HOUR_OF_DAY), dateCal.get(Calendar.MINUTE))};
    }

    public static String formatClock(int h, int m) {
        // Zero-pads each value to two digits, for example 9 and 5 give "09:05". The grouping flag
        // adds no separator to values below 1000.
        return String.format("%1$,02d:%2$,02d", h, m);
    }

    /**
     * An empty pattern yields an empty string instead of a formatting call. Each call builds its
     * own SimpleDateFormat, so no formatter instance with mutable state is shared between callers.
     */
    public static String formatTime(long time, String dateFormat) {
        if (StringUtils.isEmpty(dateFormat)) {
            return Constants.EMPTY_STRING;
        }
        Date date = new Date(time);
        return new SimpleDateFormat(dateFormat).format(date);
    }

    public static String formatNow(String dateFormat) {
        return formatTime(getNowMillis(), dateFormat);
    }

    /**
     * Counts calendar days in the default zone, not elapsed 24-hour spans: 23:00 to 01:00 the next
     * day counts as 1. A start later than the end returns 0 instead of a negative number.
     */
    public static int getDayDifference(long startTime, long endTime) {
        if (startTime > endTime)
            return 0;
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);

        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);

        int startDayOfYear = startCalendar.get(Calendar.DAY_OF_YEAR);
        int endDayOfYear = endCalendar.get(Calendar.DAY_OF_YEAR);

        // Across year boundaries, the rest of the start year and each whole year between are added.
        // For example, Dec 31 to Jan 2 in a 365-day year gives 365 - 365 + 2 = 2.
        if (startYear < endYear) {
            // getActualMaximum yields 366 for a leap start year and 365 otherwise.
            int maxDayOfYear = startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            int days = maxDayOfYear - startDayOfYear + endDayOfYear;
            // Each year strictly between start and end adds its own length, 365 or 366.
            for (int year = startYear + 1; year < endYear; year++) {
                days += new GregorianCalendar(year, Calendar.JANUARY, 1).getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            return days;
        } else {
            // Same year: a plain subtraction, for example day 60 to day 64 gives 4.
            return endDayOfYear - startDayOfYear;
        }
    }

    /**
     * 获取时间的日期、小时
     *
     * @return int[0] 当前日期  int[1] 当前时
     */
    public static int[] getDayAndHour(long time) {
        int[] ints = new int[2];
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTimeInMillis(time);
        // Day of month runs from 1 to 31 and hour of day from 0 to 23, both in the default zone.
        int mDay = beginCalendar.get(Calendar.DAY_OF_MONTH);
        int mHour = beginCalendar.get(Calendar.HOUR_OF_DAY);
        ints[0] = mDay;
        ints[1] = mHour;

        return ints;
    }

    /**
     * 获取时间的日期、小时、分钟
     *
     * @return int[0] 当前日期  int[1] 当前时 int[2] 当前分
     */
    public static int[] getDayHourMinute(long time) {
        int[] ints = new int[3];
        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTimeInMillis(time);
        int mDay = beginCalendar.get(Calendar.DAY_OF_MONTH);
        int mHour = beginCalendar.get(Calendar.HOUR_OF_DAY);
        int mMinute = beginCalendar.get(Calendar.MINUTE);

        ints[0] = mDay;
        ints[1] = mHour;
        ints[2] = mMinute;

        return ints;
    }

    /**
     * date1是否大于date2
     *
     * @param time1 时间毫秒
     * @param time2 时间毫秒
     */
    public static int compareHours(long time1, long time2) {
        // Compares in the default zone by year, then day of year, then hour, and ignores minutes:
        // 10:01 and 10:59 on the same day give 0.
        Calendar beginCalendar1 = Calendar.getInstance();
        beginCalendar1.setTimeInMillis(time1);

        Calendar beginCalendar2 = Calendar.getInstance();
        beginCalendar2.setTimeInMillis(time2);

        // 相同一年
        if (beginCalendar1.get(Calendar.YEAR) == beginCalendar2.get(Calendar.YEAR)) {
            //判断是否是同一天
            if (beginCalendar1.get(Calendar.DAY_OF_YEAR) == beginCalendar2.get(Calendar.DAY_OF_YEAR)) {
                if (beginCalendar1.get(Calendar.HOUR_OF_DAY) == beginCalendar2.get(Calendar.HOUR_OF_DAY)) {
                    return 0;
                } else if (beginCalendar1.get(Calendar.HOUR_OF_DAY) > beginCalendar2.get(Calendar.HOUR_OF_DAY)) {
                    return 1;
                } else if (beginCalendar1.get(Calendar.HOUR_OF_DAY) < beginCalendar2.get(Calendar.HOUR_OF_DAY)) {
                    return -1;
                }
            } else {
                if (beginCalendar1.get(Calendar.DAY_OF_YEAR) > beginCalendar2.get(Calendar.DAY_OF_YEAR)) {
                    return 1;
                }else if (beginCalendar1.get(Calendar.DAY_OF_YEAR) < beginCalendar2.get(Calendar.DAY_OF_YEAR)) {
                    return -1;
                }
            }

        } else {
            if (beginCalendar1.get(Calendar.YEAR) > beginCalendar2.get(Calendar.YEAR)) {
                return 1;
            }else if (beginCalendar1.get(Calendar.YEAR) < beginCalendar2.get(Calendar.YEAR)) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 指定时间增加指定过期多少天是否过期(过期：过期一天，或者最后历史时间不同天)
     *
     * @param startTime   触发开始时间时间毫秒
     * @param endTime     最后失败时间毫秒
     * @param expiredDays 过期多少天，0，已过期
     */
    public static boolean isOverdueByDays(long startTime, long endTime, int expiredDays) {
        Calendar startCalendar = Calendar.getInstance();
        // 开始时间
        startCalendar.setTimeInMillis(startTime);
        // The start is moved forward by expiredDays before its date is compared with the end's,
        // year first. With 0 days, the start itself is compared.
        startCalendar.add(Calendar.DATE, expiredDays);

        Calendar endCalendar = Calendar.getInstance();
        // 结束时间
        endCalendar.setTimeInMillis(endTime);
        // Logs both day-of-month values at debug level and has no effect on the result.
        LogService.getInstance().debug("timeTestTest", startCalendar.get(Calendar.DATE) + "," + endCalendar.get(Calendar.DATE));

        // Each date is packed as year*10000 + zero-based month*100 + day; since month stays below
        // 12 and day below 100, this keeps date order. For example, a start on March 5 plus 1 day
        // packs as Y0206; an end on March 5 (Y0205) is smaller and gives true, while an end on
        // March 6 gives false.
        return endCalendar.get(Calendar.YEAR) * 10000 + endCalendar.get(Calendar.MONTH) * 100 + endCalendar.get(Calendar.DATE)
                < startCalendar.get(Calendar.YEAR) * 10000 + startCalendar.get(Calendar.MONTH) * 100 + startCalendar.get(Calendar.DATE);

    }

    public static long truncateToHour(long timestamp) {
        // Integer division drops the remainder, for example 7,250,000 becomes 7,200,000; this
        // aligns to whole UTC epoch hours, not to local hours in a zone with a half-hour offset.
        return (timestamp/3600000) * 3600000;
    }

    public static String getTimeZoneOffsetMinutes() {
        // The raw offset leaves out daylight saving, so GMT+08:00 gives 28,800,000 ms / 60,000 =
        // "480".
        return String.valueOf(TimeZone.getDefault().getRawOffset()/60000);
    }
}

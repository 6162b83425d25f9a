package com.didi.nav.sdk.common.utils;

import android.content.Context;

import com.didi.nav.sdk.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formats the navigation panel's times (in minutes) and distances (in metres).
 */
public final class TimeFormatUtils {
    /**
     * Indexed by whole calendar days from today to the arrival: 0, 1 or 2.
     */
    private static final String[] DAY_LABELS = {"", "明天", "后天"};

    private TimeFormatUtils() {
    }

    /**
     * The arrival after etaMinutes from now: [0] the prefix and the day label ("" today, "明天",
     * "后天", else the date), [1] the clock time "HH:mm".
     */
    public static String[] formatEta(String prefix, int etaMinutes) {
        Calendar now = Calendar.getInstance();
        // A copy, so adding the ETA leaves now unchanged.
        Calendar arrival = (Calendar) now.clone();
        arrival.add(Calendar.MINUTE, etaMinutes);
        // Day starts are compared, not elapsed hours, so 23:50 plus 20 minutes counts as 1 day.
        // Rounding absorbs a 23- or 25-hour daylight-saving day.
        int days = Math.round((startOfDay(arrival) - startOfDay(now)) / (24 * 60 * 60 * 1000f));
        // A negative etaMinutes that crosses back past midnight gives a negative day count. That,
        // and 3 or more days, shows the date instead.
        String day = days >= 0 && days < DAY_LABELS.length ? DAY_LABELS[days]
                : new SimpleDateFormat("M月d日", Locale.CHINA).format(arrival.getTime());
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(arrival.getTime());
        return new String[]{(prefix == null ? "" : prefix) + day, time};
    }

    private static long startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /**
     * Metres below 1000, else kilometres with one decimal below 10 km and whole above.
     */
    public static String formatResidueNumber(int residueMeters) {
        if (residueMeters < 1000) {
            // A negative distance shows as 0.
            return String.valueOf(Math.max(residueMeters, 0));
        }
        if (residueMeters < 10000) {
            // Locale.US keeps a dot as the decimal separator; 1234 m gives "1.2".
            return String.format(Locale.US, "%.1f", residueMeters / 1000f);
        }
        // Integer division truncates, so 12900 m gives "12".
        return String.valueOf(residueMeters / 1000);
    }

    public static String formatResidueUnit(int residueMeters) {
        return residueMeters < 1000 ? "米" : "公里";
    }

    /**
     * Over an hour, the first segment is the hours and the second the minutes left; otherwise
     * the one segment is the minutes.
     */
    public static String formatSegmentNumber(int etaMinutes, boolean second) {
        // Exactly 60 minutes is not split and shows as 60 minutes.
        if (etaMinutes > 60) {
            return String.valueOf(second ? etaMinutes % 60 : etaMinutes / 60);
        }
        return String.valueOf(etaMinutes);
    }

    public static String formatSegmentUnit(Context context, int etaMinutes, boolean second) {
        // This must split at the same point as formatSegmentNumber, more than 60 minutes, or the
        // number and unit disagree.
        boolean hours = etaMinutes > 60 && !second;
        return context.getString(hours ? R.string.nav_common_hour : R.string.nav_common_minute);
    }
}

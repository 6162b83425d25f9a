/*
 * Checks TimeUtil's formatting and day helpers with the default time zone set to GMT+05:30. The
 * previous zone is put back after each test, because the default zone is shared by the whole JVM.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class TimeUtilTest {
    /**
     * Captured when the test instance is built, so restoreZone can put back the zone that the test
     * started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void timesFormatAsWritten() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        long noonUtc = 1700049600000L; // 2023-11-15 12:00 UTC
        assertEquals("2023-11-15 17:30", TimeUtil.formatTime(noonUtc, "yyyy-MM-dd HH:mm"));
        // An empty pattern gives an empty string.
        assertEquals("", TimeUtil.formatTime(noonUtc, ""));
        // The zone is given as its offset in minutes: 5 h 30 min makes 330.
        assertEquals("330", TimeUtil.getCurrentTimeZone());
        // The day, hour and minute are read in the default zone, so 12:00 UTC plus 5:30 gives 15,
        // 17 and 30.
        assertArrayEquals(new int[]{15, 17, 30}, TimeUtil.getDayHourMinFromTimeStamp(noonUtc));
        // 3725000 ms is 62 min 5 s, shown as "02:05", which is the minutes within the hour and the
        // seconds.
        assertEquals("02:05", TimeUtil.getFormattedCountdown(3725000));

        // The day turns at midnight in GMT+08:00 (16:00 UTC).
        assertTrue(TimeUtil.isSameDay(noonUtc, noonUtc + 3 * 3600 * 1000L));
        // Noon UTC plus 3 h is 15:00 UTC, still the same day; plus 5 h is 17:00 UTC, which is past
        // the turn.
        assertFalse(TimeUtil.isSameDay(noonUtc, noonUtc + 5 * 3600 * 1000L));
        // Seconds are milliseconds divided by 1000, allowing 1 s for the clock to tick between the
        // two calls.
        assertEquals(TimeUtil.currentTimeMillis() / 1000, TimeUtil.currentTimeSeconds(), 1);
    }
}

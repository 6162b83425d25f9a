/*
 * Checks that a count of seconds is shown as whole minutes plus the seconds left over, so 3725
 * becomes 62 min 5 s.
 */
package com.didi.sdk.foundation.map.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void givesWholeMinutesAndTheSecondsLeft() {
        assertEquals("2 min 5 s", TimeUtil.changeTimeToStr(125));
        assertEquals("62 min 5 s", TimeUtil.changeTimeToStr(3725));
        // A negative count gives zero for both parts rather than negative numbers.
        assertEquals("0 min 0 s", TimeUtil.changeTimeToStr(-5));
    }
}

/*
 * Checks the ride speed filter: fixes with poor accuracy are dropped from filterLocations, and
 * isSpeedOk turns false once speeds leave the allowed range given in the inline comments.
 */
package com.didichuxing.tracklib.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.tracklib.ILocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationSpeedFilterTest {

    @Test
    public void inaccurateFixesAreDroppedAndTooFastMarksTheRideBad() {
        LocationSpeedFilter filter = new LocationSpeedFilter();
        filter.addLocation(fix(10f, 10f));
        filter.addLocation(fix(500f, 10f));
        // The fix with accuracy 500 is dropped, and the one with accuracy 10 is kept.
        assertEquals(1, filter.filterLocations().size());
        assertTrue(filter.isSpeedOk());

        filter.addLocation(fix(10f, 60f)); // 216 km/h, above the 150 km/h limit
        assertEquals(2, filter.filterLocations().size());
        assertFalse(filter.isSpeedOk());

        // clear drops the kept fixes, so the next check sees only the slow one.
        filter.clear();
        filter.addLocation(fix(10f, 1f)); // 3.6 km/h average, below 5
        assertTrue(filter.filterLocations().isEmpty());
        assertFalse(filter.isSpeedOk());
    }

    /**
     * Speeds are in metres per second, which is how the km/h comments are reached: 60 × 3.6 = 216
     * and 1 × 3.6 = 3.6.
     */
    private static ILocation fix(float accuracy, float speed) {
        return new ILocation() {
            @Override public float getAccuracy() { return accuracy; }
            @Override public float getSpeed() { return speed; }
        };
    }
}

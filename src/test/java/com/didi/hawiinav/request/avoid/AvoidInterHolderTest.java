/*
 * Checks that the holder keeps the caller's avoid list by reference and is dirty after a set, and
 * that clearAll resets the flag.
 */
package com.didi.hawiinav.request.avoid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AvoidInterHolderTest {

    @Test
    public void keepsTheRoutesListUntilClearedInPlace() {
        AvoidInterHolder holder = new AvoidInterHolder();
        List<NavRouteAvoidInterInfo> avoid = new ArrayList<>();
        avoid.add(new NavRouteAvoidInterInfo());
        holder.setAvoidInterList(avoid);
        assertTrue(holder.isDirty());
        assertSame(avoid, holder.getAvoidInterList());

        holder.clearAll();
        assertFalse(holder.isDirty());
        // The caller's own list is now empty, so clearAll clears the list in place rather than
        // dropping its reference.
        assertTrue(avoid.isEmpty());
    }
}

/*
 * Checks ColorUtil's alpha replacement, closeQuietly on a failing close, and reading a private
 * field by reflection with getFieldSafe.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.the_one_executors.util.ReflectUtilKt;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolUtilsTest {

    @Test
    public void colorKeepsItsRgbAndTakesTheClampedAlpha() {
        // A 0.5 fraction gives alpha 0x7F (0.5 × 255 = 127.5, truncated), and the RGB part is
        // kept.
        assertEquals(0x7F123456, ColorUtil.getColorWithAlpha(0xFF123456, 0.5f));
        // A negative fraction clamps to alpha 0.
        assertEquals(0x00123456, ColorUtil.getColorWithAlpha(0xFF123456, -1f));
        // An integer alpha of 300 clamps to 255 (0xFF).
        assertEquals(0xFF123456, ColorUtil.getColorWithAlphaInt(0x00123456, 300));
    }

    @Test
    public void closeQuietlyClosesSwallowsTheErrorAndReturnsTheSame() {
        AtomicBoolean closed = new AtomicBoolean();
        Closeable failing = () -> {
            closed.set(true);
            throw new IOException("boom");
        };

        // The same object comes back, and the IOException thrown after close has started does not
        // escape.
        assertSame(failing, IoUtilsKt.closeQuietly(failing));
        assertTrue(closed.get());
    }

    private static class Holder {
        private final String secret = "s";
    }

    @Test
    public void getFieldSafeReadsAPrivateFieldAndGivesNullOnFailure() {
        assertEquals("s", ReflectUtilKt.getFieldSafe(new Holder(), "secret", true));
        // With false as the third argument, reading the private field gives null.
        assertNull(ReflectUtilKt.getFieldSafe(new Holder(), "secret", false));
        // A field name that does not exist gives null instead of throwing.
        assertNull(ReflectUtilKt.getFieldSafe(new Holder(), "missing", true));
    }
}

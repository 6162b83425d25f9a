/*
 * Checks that scale rounds half-even on the exact binary value. The double 2.675 is stored
 * slightly below 2.675, so it gives 2.67, while 1.25 is exact and ties to the even 1.2.
 */
package com.didiglobal.teemo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScaleTest {

    @Test
    public void scaleRoundsHalfEvenOnTheExactBinaryValue() {
        assertEquals(2.67, ScaleKt.scale(2.675, 2), 0.0);
        assertEquals(1.2, ScaleKt.scale(1.25, 1), 0.0);
        assertEquals(3.14f, ScaleKt.scale(3.14159f, 2), 0.0f);
    }
}

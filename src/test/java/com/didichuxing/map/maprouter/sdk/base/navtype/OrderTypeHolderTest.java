/*
 * Checks that withFlag ORs flags into the holder's order type, which starts with bit one set:
 * adding bit 2 gives 3, and then adding bit 4 gives 7.
 */
package com.didichuxing.map.maprouter.sdk.base.navtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrderTypeHolderTest {

    @Test
    public void withFlagAddsBitsOnTopOfBitOne() {
        OrderTypeHolder holder = new OrderTypeHolder().withFlag(OrderType.FLAG_BIT_2);
        OrderType type = holder.getOrderType();
        assertTrue(type.hasBitTwo());
        assertFalse(type.hasBitFour());
        assertEquals("OrderType{3}", type.toString());

        holder.withFlag(OrderType.FLAG_BIT_4);
        // The type fetched earlier sees the new flag, so the holder changes that same object in
        // place.
        assertTrue(type.hasBitFour());
        assertEquals("OrderType{7}", type.toString());
    }
}

/*
 * Checks FilterParamsImpl's defaults and its copy, and FilterOrder.copyFrom, confirming that each
 * copy keeps its values after the source changes.
 */
package com.didi.sdk.business.core.broadorder.api.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import org.junit.Test;

public class BroadOrderFilterTest {

    @Test
    public void createGivesModeTwoAndNothingElseSet() {
        FilterParams params = FilterParamsImpl.create();

        // create() sets mode to 2 and count to 0; status, businessId and orderType stay null.
        assertEquals(Integer.valueOf(2), params.getMode());
        assertNull(params.getStatus());
        assertNull(params.getBusinessId());
        assertNull(params.getOrderType());
        assertEquals(Integer.valueOf(0), params.getCount());
    }

    @Test
    public void copyOfKeepsTheValuesAndLeavesTheSourceAlone() {
        // Each setter returns the params, so all five values are set in one chain.
        FilterParams source = FilterParamsImpl.create().setMode(3).setStatus(2011).setBusinessId(7).setOrderType(1).setCount(5);

        FilterParams copy = FilterParamsImpl.copyOf(source);
        // The source changes after copyOf, yet the copy keeps status 2011, so copyOf takes the
        // values rather than a link to the source.
        source.setStatus(1);

        assertEquals(Integer.valueOf(3), copy.getMode());
        assertEquals(Integer.valueOf(2011), copy.getStatus());
        assertEquals(Integer.valueOf(7), copy.getBusinessId());
        assertEquals(Integer.valueOf(1), copy.getOrderType());
        assertEquals(Integer.valueOf(5), copy.getCount());
        assertEquals(Integer.valueOf(1), source.getStatus());
    }

    @Test
    public void copyFromKeepsStatusAndBusinessIdApartFromTheSource() throws Exception {
        // No factory makes the first FilterOrder; its private constructor is the only way in.
        Constructor<FilterOrder> constructor = FilterOrder.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        // The with-methods change this instance and return it, which is why a later chain on
        // source alters it.
        FilterOrder source = constructor.newInstance().withStatus(2011).withBusinessId(7);

        FilterOrderState copy = FilterOrder.copyFrom(source);
        // After this change, the copy still reports the earlier values, so copyFrom takes them at
        // the moment of copying.
        source.withStatus(1).withBusinessId(8);

        assertEquals(2011, copy.getStatus());
        assertEquals(7, copy.getBusinessId());
        // With status 2011 and businessId 7, the copied state reports itself as accepted.
        assertTrue(copy.isAccepted());
    }
}

/*
 * Checks that parseRouteId turns a numeric id into a long and a non-numeric one into 0, logging
 * the failure under the SimpleRoute tag.
 */
package com.didi.nav.sdk.common.route;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SimpleRouteTest {

    @Test
    public void routeIdParsesOrFallsBackToZeroWithALogLine() {
        assertEquals(123L, new SimpleRoute("123", "main", "fast").parseRouteId());
        assertEquals(0L, new SimpleRoute("abc", "main", "fast").parseRouteId());
        // get(0) also shows that the successful parse logged nothing under that tag.
        assertEquals("parse route id to long failed! abc", ShadowLog.getLogsForTag("SimpleRoute").get(0).msg);
    }
}

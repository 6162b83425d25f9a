/*
 * Parses sample backend JSON with a plain Gson into DBanResponse and ApplyArrivedResponse,
 * checking that the top-level errno and errmsg fields and the snake_case data keys land in the
 * expected getters.
 */
package com.peltelin.driver.order_serving.serving.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class ServingResponsesTest {

    @Test
    public void responsesParseTheBackendJson() {
        Gson gson = new Gson();
        DBanResponse ban = gson.fromJson("{\"errno\":0,\"errmsg\":\"ok\",\"data\":{\"status\":2,"
                + "\"toast_text\":\"Banned for today\",\"has_baned_title\":\"Banned\"}}", DBanResponse.class);
        assertEquals(0, ban.errno);
        assertEquals("ok", ban.errmsg);
        assertEquals(2, ban.getData().getStatus());
        assertEquals("Banned for today", ban.getData().getToastText());
        assertEquals("Banned", ban.getData().getHasBanedTitle());

        ApplyArrivedResponse arrived = gson.fromJson("{\"errno\":3,\"errmsg\":\"too far\",\"data\":{}}",
                ApplyArrivedResponse.class);
        assertEquals(3, arrived.errno);
        assertNotNull(arrived.getData());
        // An empty data object still yields non-null data, while a missing data key leaves it
        // null, so callers must null-check getData.
        assertNull(gson.fromJson("{\"errno\":0}", ApplyArrivedResponse.class).getData());
    }
}

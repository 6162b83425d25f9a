package com.didi.payment.base.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ApolloTogglesTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void clear() {
        System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
    }

    @Test
    public void paymentTogglesAndParamsComeFromRemoteConfig() throws Exception {
        File config = dir.newFile("apollo.json");
        Files.write(config.toPath(), ("{\"sctx_booking_mark\": {\"allow\": true, \"params\": {\"time\": 2}},"
                + "\"outside_floating_window_new\": {\"allow\": false, \"params\": {\"background_time\": 1}},"
                + "\"app_flier_autoclose_evaluate_toggle\": {\"allow\": false, \"params\": {\"close_time\": 9}}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApolloSdk.CONFIG_FILE_PROPERTY, config.getPath());

        assertEquals(120000, ApolloToggles.getBookingMarkMillis());
        assertEquals(1800000, ApolloToggles.getBackgroundTimeMillis());
        assertEquals(9, ApolloToggles.getAutoCloseTimeSeconds());
        assertEquals(-1, ApolloToggles.getIntParam("outside_floating_window_new", "background_time", 0));
        assertNull(ApolloToggles.getStringParam("outside_floating_window_new", "background_time", ""));
        assertEquals("2", ApolloToggles.getStringParamDefault("sctx_booking_mark", "time"));
        assertTrue(ApolloToggles.isToggleOn("missing", true));
        assertFalse(ApolloToggles.isToggleOn("missing"));
    }
}

package com.peltelin.driver.app.third.location;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.ApolloSdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationInitHelperTest {

    @After
    public void clearRemoteConfig() {
        System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
    }

    @Test
    public void cityIntervalIsTwentyMinutesUntilRemoteConfigTurnsItOn() throws Exception {
        assertEquals(20 * 60 * 1000L, LocationInitHelper.getUpdateCityInterval());

        File config = File.createTempFile("remote-config", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), ("{\"hh_driver_update_city_id_config\":"
                + "{\"allow\":true,\"params\":{\"time_interval\":5}}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApolloSdk.CONFIG_FILE_PROPERTY, config.getPath());

        assertEquals(5 * 60 * 1000L, LocationInitHelper.getUpdateCityInterval());
    }
}

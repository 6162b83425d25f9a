package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertFalse;

import com.didichuxing.apollo.sdk.ApolloSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LocationReportControlApolloTest {

    @Test
    public void followsItsRemoteToggle() throws Exception {
        File config = File.createTempFile("apollo", ".json");
        Files.write(config.toPath(), "{\"hhdriver_background_location_report_switch\": {\"allow\": false}}"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApolloSdk.CONFIG_FILE_PROPERTY, config.getPath());
        try {
            assertFalse(LocationReportControlApollo.INSTANCE.isBackgroundLocationReportEnabled());
        } finally {
            System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
        }
    }
}

package com.didi.sdk.business.core.locationreport.utils;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.ToggleManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LocationReportTrackUtilTest {

    @After
    public void clearConfig() {
        System.clearProperty("apollo.config.file");
    }

    @Test
    public void sendsOneEventPerLimitReachedAndFollowsTheToggle() throws Exception {
        File config = File.createTempFile("apollo", ".json");
        config.deleteOnExit();
        writeLimit(config, 3);
        System.setProperty("apollo.config.file", config.getPath());
        LocationReportTrackUtil.resetLocReportErrCount();

        for (int i = 0; i < 3; i++) {
            LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION);
        }
        assertEquals(1, ShadowLog.getLogsForTag("Omega").size());
        assertEquals("tech_loc_report_fail {err_type=2}", ShadowLog.getLogsForTag("Omega").get(0).msg);

        // The limit follows the toggle when the remote config changes.
        writeLimit(config, 1);
        ToggleManager.getInstance().refresh();
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        assertEquals(2, ShadowLog.getLogsForTag("Omega").size());
    }

    private static void writeLimit(File config, int limit) throws Exception {
        Files.write(config.toPath(), ("{\"kfdriver_mixing_err_report\": {\"allow\": true, \"params\": "
                + "{\"loc_report_err_count_down\": " + limit + "}}}").getBytes(StandardCharsets.UTF_8));
    }
}

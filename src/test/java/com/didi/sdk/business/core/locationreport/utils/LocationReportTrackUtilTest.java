/*
 * Checks the rate limit on location report error events, whose value is read from a remote config
 * toggle. The error counter is static, so the test resets it first. With a limit of 3, three
 * errors yield exactly one event. After the config changes to 1 and the toggle manager refreshes,
 * a single further error yields another event.
 */
package com.didi.sdk.business.core.locationreport.utils;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.ToggleManager;
import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LocationReportTrackUtilTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void sendsOneEventPerLimitReachedAndFollowsTheToggle() throws Exception {
        writeLimit(3);
        // Resets the shared counter so that counts left by other tests cannot change when the
        // event fires.
        LocationReportTrackUtil.resetLocReportErrCount();

        for (int i = 0; i < 3; i++) {
            LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION);
        }
        assertEquals(1, ShadowLog.getLogsForTag("Omega").size());
        // Events are captured as log lines under the "Omega" tag; the message holds the event name
        // and its parameters, here err_type=2 for the report-exception type.
        assertEquals("tech_loc_report_fail {err_type=2}", ShadowLog.getLogsForTag("Omega").get(0).msg);

        // The limit follows the toggle when the remote config changes.
        writeLimit(1);
        // The refresh makes the toggle manager reread the config written just above before the
        // next error is tracked.
        ToggleManager.getInstance().refresh();
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        assertEquals(2, ShadowLog.getLogsForTag("Omega").size());
    }

    private void writeLimit(int limit) throws Exception {
        // Wraps the limit in the toggle's JSON with allow set to true, so the toggle is on.
        remoteConfig.write("{\"kfdriver_mixing_err_report\": {\"allow\": true, \"params\": "
                + "{\"loc_report_err_count_down\": " + limit + "}}}");
    }
}

/*
 * Checks that the background location report switch follows its remote toggle: once the toggle is
 * written with allow set to false, the switch reports disabled.
 */
package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertFalse;

import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationReportControlApolloTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void followsItsRemoteToggle() throws Exception {
        // The rule serves this JSON as the remote configuration for this test.
        remoteConfig.write("{\"hhdriver_background_location_report_switch\": {\"allow\": false}}");
        assertFalse(LocationReportControlApollo.INSTANCE.isBackgroundLocationReportEnabled());
    }
}

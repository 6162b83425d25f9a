/*
 * Checks that the city update interval defaults to 20 minutes (1,200,000 ms) and follows the
 * remote toggle's time_interval once the toggle is allowed.
 */
package com.peltelin.driver.app.third.location;

import static org.junit.Assert.assertEquals;

import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationInitHelperTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void cityIntervalIsTwentyMinutesUntilRemoteConfigTurnsItOn() throws Exception {
        assertEquals(20 * 60 * 1000L, LocationInitHelper.getUpdateCityInterval());

        // A time_interval of 5 is expected to give 5 × 60 × 1000 = 300,000 ms, so the parameter is
        // read as minutes.
        remoteConfig.write("{\"hh_driver_update_city_id_config\":"
                + "{\"allow\":true,\"params\":{\"time_interval\":5}}}");

        assertEquals(5 * 60 * 1000L, LocationInitHelper.getUpdateCityInterval());
    }
}

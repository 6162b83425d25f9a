/*
 * Checks how ApolloToggles reads toggle states and their params from the remote config, which the
 * RemoteConfigRule fills from a JSON string. Each key holds an allow flag and a params object.
 */
package com.didi.payment.base.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApolloTogglesTest {
    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void paymentTogglesAndParamsComeFromRemoteConfig() throws Exception {
        remoteConfig.write("{\"sctx_booking_mark\": {\"allow\": true, \"params\": {\"time\": 2}},"
                + "\"outside_floating_window_new\": {\"allow\": false, \"params\": {\"background_time\": 1}},"
                + "\"app_flier_autoclose_evaluate_toggle\": {\"allow\": false, \"params\": {\"close_time\": 9}}}");

        // time 2 comes back as 120000, that is 2 × 60000 ms, so this getter reads the param as
        // minutes.
        assertEquals(120000, ApolloToggles.getBookingMarkMillis());
        // The expected 1800000 is not a multiple of the stored background_time of 1 by 60000, on a
        // toggle whose allow is false.
        assertEquals(1800000, ApolloToggles.getBackgroundTimeMillis());
        // close_time 9 is returned unchanged as seconds, even though its toggle's allow is false.
        assertEquals(9, ApolloToggles.getAutoCloseTimeSeconds());
        // Read through the generic getters, a param of a toggle that is off gives -1 and null, not
        // the stored 1 and not the defaults passed in.
        assertEquals(-1, ApolloToggles.getIntParam("outside_floating_window_new", "background_time", 0));
        assertNull(ApolloToggles.getStringParam("outside_floating_window_new", "background_time", ""));
        assertEquals("2", ApolloToggles.getStringParamDefault("sctx_booking_mark", "time"));
        // An absent key returns the default it is given; the one-argument form falls back to
        // false.
        assertTrue(ApolloToggles.isToggleOn("missing", true));
        assertFalse(ApolloToggles.isToggleOn("missing"));
    }
}

/*
 * Checks the strive-success action name and the remote toggle that gates tracking of broad-order
 * results.
 */
package com.didi.sdk.business.core.broadorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.broadorder.api.order.SerialOrderKeys;
import com.didi.sdk.business.core.broadorder.view.rdehyevtnsvueontndeeswettuaxbho.BroadOrderResultApollo;
import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderKeysTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void striveSuccessActionIsBuiltFromThePackageName() {
        // The action is the package name followed by ".action_strive_success".
        assertEquals("com.peltelin.driver.action_strive_success", SerialOrderKeys.ACTION_STRIVE_SUCCESS);
    }

    @Test
    public void resultTrackingFollowsItsRemoteToggle() throws Exception {
        // With no remote config written, tracking is off.
        assertFalse(BroadOrderResultApollo.allowTrack());

        // Writing the toggle with allow true turns it on straight away, with no restart of the
        // class.
        remoteConfig.write("{\"hhdriver_broadorder_result_notify_perf_track\":{\"allow\":true}}");
        assertTrue(BroadOrderResultApollo.allowTrack());
    }
}

/*
 * Checks ReqRetryManager against a remote toggle. With the toggle off there is no retry. With
 * max_retry 2, two retry calls use up the allowance, and retryFinish restores it.
 */
package com.peltelin.driver.order_serving.serving.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.ApolloServiceProvider;
import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReqRetryManagerTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void retriesUpToTheToggleMaximumOnceTheToggleTurnsOn() throws Exception {
        ReqRetryManager manager = new ReqRetryManager("hh_retry_test", "max_retry");
        assertFalse(manager.needRetry());

        remoteConfig.write("{\"hh_retry_test\":{\"allow\":true,\"params\":{\"max_retry\":2}}}");
        // refresh makes the provider reread the config just written, so the manager built earlier
        // sees the new toggle without being recreated.
        ApolloServiceProvider.get().refresh();

        assertTrue(manager.needRetry());
        manager.retry();
        assertTrue(manager.needRetry());
        manager.retry();
        assertFalse(manager.needRetry());
        manager.retryFinish();
        assertTrue(manager.needRetry());
    }
}

/*
 * Checks the track library's remote-config flags and its debug toast. With no config the flags
 * return their defaults. After a config is written, the flags read from the exempt entry and from
 * the limit entry's params, and flags with no value written keep their defaults. The toast shows
 * only after detectDebuggable has seen a debuggable app, and not for a release call.
 */
package com.didichuxing.tracklib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.didichuxing.apollo.sdk.RemoteConfigRule;
import com.didichuxing.tracklib.store.TrackConstants.ConfigKeys;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrackFlagsAndToastTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void trackFlagsComeFromRemoteConfigWithTheirDefaults() throws Exception {
        assertFalse(ApolloFlags.isLogEnabled());
        // Without a config, the common rate defaults to 0.05.
        assertEquals(0.05f, ApolloFlags.getCommonRate(), 0f);

        // The limit entry carries the log switch and a heartbeat rate of 0.5 as its params, and
        // nothing is written for the network cache or the common rate.
        remoteConfig.write("{\"" + ConfigKeys.EXEMPT_DISTRACTION_KEY + "\":{\"allow\":true},"
                + "\"" + ConfigKeys.CONFIG_LIMIT_MAP_KEY + "\":{\"allow\":true,\"params\":{\""
                + ConfigKeys.ENABLE_LOG_KEY + "\":" + ConfigKeys.LOG_ENABLED_VALUE + ",\""
                + ConfigKeys.HEART_BEAT_LIMIT_KEY + "\":0.5}}}");

        assertTrue(ApolloFlags.isExemptDistraction());
        assertTrue(ApolloFlags.isLogEnabled());
        // No value is written for the network cache, so it stays false.
        assertFalse(ApolloFlags.isNetworkCacheEnabled());
        assertEquals(0.5f, ApolloFlags.getHeartBeatRate(), 0f);
        // The common rate still falls back to 0.05 because the limit params hold no value for it.
        assertEquals(0.05f, ApolloFlags.getCommonRate(), 0f);
    }

    @Test
    public void debugToastShowsOnlyInADebuggableAppOutsideRelease() {
        Application app = RuntimeEnvironment.getApplication();
        // Before detectDebuggable has run, no toast shows.
        DebugToast.showToast(false, "before");
        assertNull(ShadowToast.getTextOfLatestToast());

        // The debuggable flag only takes effect once detectDebuggable reads it on the next line.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        DebugToast.detectDebuggable(app);
        DebugToast.showToast(true, "release");
        assertNull(ShadowToast.getTextOfLatestToast());
        DebugToast.showToast(false, "debug");
        assertEquals("debug", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks the trace singleton's remote-config answers and its event tracking. For the written
 * drn_page entry it returns the group, the allow status and typed params. For a missing entry, the
 * allow status is the default passed in and string params fall back to their default. Each traced
 * event becomes one log line under the event tag.
 */
package com.facebook.drn.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.RemoteConfigRule;
import com.facebook.drn.api.ITrace;

import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DRNTraceTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void afterStartTheTraceAnswersFromRemoteConfigAndAnalytics() throws Exception {
        remoteConfig.write("{\"drn_page\":{\"allow\":true,"
                + "\"params\":{\"group\":\"B\",\"timeout\":3000,\"title\":\"Orders\"}}}");

        ITrace trace = DRNTrace.INSTANCE.getInstance();
        assertEquals("B", trace.hitGroup("drn_page"));
        assertTrue(trace.getApolloStatus("drn_page", false));
        // A missing key returns whichever default is passed in: false here and true on the next
        // line.
        assertFalse(trace.getApolloStatus("drn_missing", false));
        assertTrue(trace.getApolloStatus("drn_missing", true));
        assertEquals(3000, trace.getApolloExperimentIntValue("drn_page", "timeout", -1));
        assertEquals("Orders", trace.getApolloExperimentStringValue("drn_page", "title", ""));
        assertEquals("none", trace.getApolloExperimentStringValue("drn_missing", "title", "none"));

        trace.trace("drn_page_open", Collections.singletonMap("page", "orders"));
        // The event line is the event name, a space, then the attribute map's toString.
        assertEquals("drn_page_open {page=orders}", ShadowLog.getLogsForTag("Omega").get(0).msg);
    }
}

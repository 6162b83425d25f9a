package com.facebook.drn.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.facebook.drn.api.ITrace;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DRNTraceTest {

    @After
    public void clearRemoteConfig() {
        System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
    }

    @Test
    public void afterStartTheTraceAnswersFromRemoteConfigAndAnalytics() throws Exception {
        File config = File.createTempFile("remote-config", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), ("{\"drn_page\":{\"allow\":true,"
                + "\"params\":{\"group\":\"B\",\"timeout\":3000,\"title\":\"Orders\"}}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApolloSdk.CONFIG_FILE_PROPERTY, config.getPath());

        ITrace trace = DRNTrace.INSTANCE.getInstance();
        assertEquals("B", trace.hitGroup("drn_page"));
        assertTrue(trace.getApolloStatus("drn_page", false));
        assertFalse(trace.getApolloStatus("drn_missing", false));
        assertTrue(trace.getApolloStatus("drn_missing", true));
        assertEquals(3000, trace.getApolloExperimentIntValue("drn_page", "timeout", -1));
        assertEquals("Orders", trace.getApolloExperimentStringValue("drn_page", "title", ""));
        assertEquals("none", trace.getApolloExperimentStringValue("drn_missing", "title", "none"));

        trace.trace("drn_page_open", Collections.singletonMap("page", "orders"));
        assertEquals("drn_page_open {page=orders}", ShadowLog.getLogsForTag("Omega").get(0).msg);
    }
}

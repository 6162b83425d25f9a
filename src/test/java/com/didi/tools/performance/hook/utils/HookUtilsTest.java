/*
 * Exercises the hook error reports and the remote-config checks that gate the IO-thread hook and
 * the thread-suspend abort hook. The rule points the SDK at a new config file on each write and
 * clears it after the test, so each write replaces the whole config.
 */
package com.didi.tools.performance.hook.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.didichuxing.apollo.sdk.RemoteConfigRule;

import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HookUtilsTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void hookErrorIsReportedOnceAndInitErrorOnceMore() {
        ReportUtils.reportHookError(true);
        ReportUtils.reportHookError(false);
        ReportUtils.reportInitError();
        ReportUtils.reportInitError();

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Omega");
        // Of the four calls, only the first of each kind produces an event: the later hook error
        // with allow=false and the repeated init error log nothing.
        assertEquals(2, events.size());
        assertTrue(events.get(0).msg.startsWith("tech_hook_io_thread_error {"));
        assertTrue(events.get(0).msg.contains("allow=true"));
        assertTrue(events.get(1).msg.startsWith("tech_hook_io_thread_init_error "));
    }

    @Test
    public void hookIsAllowedOnlyForListedModelsWhenTheToggleIsOn() throws Exception {
        // With no config written, the hook is not allowed.
        assertFalse(ApolloUtils.getIsAllow());

        // The white list names only models other than the current one, so the hook stays off
        // although its toggle is on. The abort hook is off because Build.MODEL is in its black
        // list.
        remoteConfig.write("{\"hook_io_thread_count\":{\"allow\":true,\"params\":{\"white_models\":\"Pixel 1, Other\"}},"
                + "\"thread_suspend_abort_hook\":{\"allow\":true,\"params\":{\"black_models\":\"Other," + Build.MODEL + "\"}}}");
        assertFalse(ApolloUtils.getIsAllow());
        assertFalse(ApolloUtils.getThreadSuspendAbortHookAllow());

        // The current model follows a comma and a space yet still matches, so list entries are
        // trimmed. An abort-hook entry with no params has no black list and is allowed.
        remoteConfig.write("{\"hook_io_thread_count\":{\"allow\":true,\"params\":{\"white_models\":\"Other, " + Build.MODEL + "\"}},"
                + "\"thread_suspend_abort_hook\":{\"allow\":true}}");
        assertTrue(ApolloUtils.getIsAllow());
        assertTrue(ApolloUtils.getThreadSuspendAbortHookAllow());
    }
}

/*
 * Checks that the location SDK's log helper writes forced lines and exception lines under the
 * DLS-NewLoc tag, and that the context cache returns the app context and its cache dir once they
 * are set.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {

    @Test
    public void locationSdkLinesGoToTheLoggingSdkAndEmptyOnesAreDropped() {
        LogHelper.INSTANCE.forceLogBamai("fix accepted");
        LogHelper.INSTANCE.forceLogBamai("");
        LogHelper.INSTANCE.logBamai("quiet");
        LogHelper.INSTANCE.writeException(new IllegalStateException("gps off"));

        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("DLS-NewLoc");
        // Four calls leave two lines: the empty forced line and the plain logBamai line produce
        // nothing here.
        assertEquals(2, lines.size());
        assertEquals("fix accepted", lines.get(0).msg);
        // The exception line starts with the writeException prefix followed by the exception's
        // toString.
        assertTrue(lines.get(1).msg.startsWith("writeException ->java.lang.IllegalStateException: gps off"));
    }

    @Test
    public void contextCacheKeepsTheAppContextOnceSet() {
        Application app = RuntimeEnvironment.getApplication();
        // Before any context is set, the cache dir is null.
        assertNull(DAppContextCache.INSTANCE.getCacheDir());

        DAppContextCache.INSTANCE.setApplicationContext(app);
        assertSame(app, DAppContextCache.INSTANCE.getApplicationContext());
        // The cache dir is taken from the stored context.
        assertEquals(app.getCacheDir(), DAppContextCache.INSTANCE.getCacheDir());
    }
}

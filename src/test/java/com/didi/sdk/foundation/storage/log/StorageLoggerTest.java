/*
 * Checks how StorageLogger routes a message. With the system flag true, the message goes to logcat
 * under its own tag, and only when storage logging is enabled. With the flag false it goes to the
 * business logger, which logs the tag and message joined by a space under "LogService".
 */
package com.didi.sdk.foundation.storage.log;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.foundation.storage.core.config.StorageSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StorageLoggerTest {

    @Test
    public void systemLogGoesToLogcatOnlyWhenEnabledElseToTheBusinessLogger() {
        StorageSettings.getInstance().setLogEnabled(false);
        // With logging disabled, a system message leaves no logcat entry under its tag.
        StorageLogger.INSTANCE.d("kv", "skipped", true);
        assertEquals(0, ShadowLog.getLogsForTag("kv").size());

        StorageSettings.getInstance().setLogEnabled(true);
        StorageLogger.INSTANCE.d("kv", "written", true);
        assertEquals("written", ShadowLog.getLogsForTag("kv").get(0).msg);

        // Passing false sends the message to the business logger even though logging is enabled.
        StorageLogger.INSTANCE.d("kv", "to business", false);
        assertEquals("kv to business", ShadowLog.getLogsForTag("LogService").get(0).msg);
    }
}

/*
 * Checks that reporting a one-entry map through the reporter singleton produces exactly one
 * captured log line under the event tag. That line is the event name, a space, then the map
 * printed as {key=value}.
 */
package com.didi.tools.jvmti.report;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CoreReporterTest {

    @Test
    public void reportSendsOneApmEvent() {
        CoreReporter.INSTANCE.report(Collections.singletonMap(CoreReporter.JVMTI_STATE, (Object) CoreReporter.ENABLE));

        assertEquals(1, ShadowLog.getLogsForTag("Omega").size());
        assertEquals("tech_jvmti_apm {jvmti_state=enable}", ShadowLog.getLogsForTag("Omega").get(0).msg);
    }
}

/*
 * Checks that logout tracking writes analytics events under the "Omega" log tag, and that
 * refreshing the sign-in laws replaces what the login config API returns.
 */
package com.didi.sdk.foundation.passport.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.passport.sdk.action.FlavorPassportAction;
import com.didi.unifylogin.api.ILoginConfigApi;
import com.didi.unifylogin.api.LoginFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PassportTrackUtilTest {

    @Test
    public void logoutEventsGoToAnalytics() {
        PassportTrackUtil.trackLogoutEvent(3, "token_expired");
        PassportTrackUtil.trackLogoutSucceedEvent();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Omega");
        // The first entry begins with the event name and carries scene code 3 as a parameter.
        assertEquals("tech_kickoff_report", logs.get(0).msg.split(" ")[0]);
        assertTrue(logs.get(0).msg.contains("scene=3"));
        // The success event has no parameters, so it is logged with empty braces.
        assertEquals("hh_driver_login_en {}", logs.get(1).msg);
    }

    @Test
    public void refreshLawUrlsReplacesTheSignInLaws() {
        List<ILoginConfigApi.Law> laws = Collections.singletonList(new ILoginConfigApi.Law("Terms", "https://example.com/terms"));
        FlavorPassportAction.refreshLawUrls(laws);
        // Equality with the passed list shows that the laws were replaced by it, not merged with
        // older ones.
        assertEquals(laws, LoginFacade.getConfigApi().getLaws());
    }
}

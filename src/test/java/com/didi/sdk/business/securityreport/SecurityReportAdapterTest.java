/*
 * Checks that the security reporter, loaded through the service lookup, sets up the wrapped
 * security SDK with the account kept in shared preferences and passes on each event with a prefix
 * naming its type. The test writes the "account" preferences, clears the wrapper's recorded
 * reports, initialises with enabled params, and then reports through both the reporter and its
 * delegate. Last, it reads back the wrapper's static mode, callback, report list and started flag.
 */
package com.didi.sdk.business.securityreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.didi.sdk.business.api.InitParams;
import com.didi.sdk.business.api.SecurityReporter;
import com.didi.security.wireless.adapter.SecurityCallback;
import com.didi.security.wireless.adapter.SecurityWrapper;
import com.didichuxing.foundation.service.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SecurityReportAdapterTest {

    @Test
    public void initialisesTheSdkWithTheSignedInUserAndReportsEachEvent() {
        Application app = RuntimeEnvironment.getApplication();
        // The user callback checked below is expected to return these three stored values.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("uid", "u1").putString("phone", "13800000000").putString("ticket", "t1").commit();
        SecurityReporter reporter = Common.load(SecurityReporter.class).get();
        // The report list is static and outlives a single test, so it is emptied to make the
        // ordered comparison below exact.
        SecurityWrapper.getReports().clear();

        reporter.initSecurity(new InitParams() {
            @Override
            public Application getApplication() {
                return app;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        });
        reporter.reportGrabOrder("oid=1");
        reporter.reportStopCharge("oid=2");
        reporter.getDelegate().reportGrabOrderJoin("join");
        reporter.getDelegate().startSecurity();

        assertEquals(SecurityWrapper.uMode.COM, SecurityWrapper.getMode());
        SecurityCallback user = SecurityWrapper.getCallback();
        assertEquals(Arrays.asList("u1", "13800000000", "t1"),
                Arrays.asList(user.getUid(), user.getPhone(), user.getTicket()));
        // Grab and stop-charge reports carry their own event names, the delegate's join report
        // uses the plain "event" prefix, and the order matches the call order.
        assertEquals(Arrays.asList("event_grab_order:oid=1", "event_stop_charge:oid=2", "event:join"),
                SecurityWrapper.getReports());
        assertTrue(SecurityWrapper.isStarted());
    }
}

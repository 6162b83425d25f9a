/*
 * Checks that PayTracker logs each event under the Omega tag together with fields of whatever
 * order PayStore holds at that moment. An event tracked before any order is stored logs an empty
 * map, and one tracked after setPayParams carries the stored order's fields.
 */
package com.kf.universal.base.paytrack;

import static org.junit.Assert.assertEquals;

import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayTrackerTest {

    @After
    public void clear() {
        // PayStore.INSTANCE is shared by every test, so the order is cleared after each one to
        // keep it out of the next test's events.
        PayStore.INSTANCE.setPayParams(null);
    }

    @Test
    public void eventsCarryTheOrderBeingPaid() {
        PayTracker.trackEvent("kf_pay_bill_sw");
        UniversalPayParams order = new UniversalPayParams();
        order.bid = 260;
        order.oid = "o1";
        order.orderStatus = 5;
        order.carLevel = "600";
        order.isPrepay = true;
        order.source = 3;
        PayStore.INSTANCE.setPayParams(order);
        PayTracker.trackEvent("kf_pay_payIt_ck");

        assertEquals("kf_pay_bill_sw {}", ShadowLog.getLogsForTag("Omega").get(0).msg);
        assertEquals("kf_pay_payIt_ck {order_status=5, carlevel=600, source=1, business_id=260, order_id=o1}",
                ShadowLog.getLogsForTag("Omega").get(1).msg);
    }
}

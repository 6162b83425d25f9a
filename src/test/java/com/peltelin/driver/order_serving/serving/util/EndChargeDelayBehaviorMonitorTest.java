/*
 * Checks EndChargeDelayBehaviorMonitor against a remote toggle with distance_a 300, distance_b 200
 * and stay_x 60. The driver is placed some metres due north of the destination through the shadow
 * LocationManager. newInstance returns null in each case of the third test. Otherwise start begins
 * monitoring, and a receiver collects the behaviour codes it broadcasts: 1 after staying near past
 * the stay time, 2 after moving away.
 */
package com.peltelin.driver.order_serving.serving.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.RemoteConfigRule;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class EndChargeDelayBehaviorMonitorTest {
    /**
     * Shared destination of every order in these tests; placeDriverMetresNorth derives the
     * driver's position from it.
     */
    private static final double DEST_LAT = 39.9;
    private static final double DEST_LNG = 116.4;

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    /**
     * Behaviour codes in arrival order. A 0 would mean the broadcast lacked the extra, and no test
     * expects that.
     */
    private final List<Integer> behaviors = new ArrayList<>();
    private final BroadcastReceiver behaviorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            behaviors.add(intent.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0));
        }
    };

    @Before
    public void setUp() throws Exception {
        // Written before each test so that newInstance finds the toggle on. The third test turns
        // it off by clearing ApolloSdk.CONFIG_FILE_PROPERTY.
        remoteConfig.write("{\"hh_driver_going_endcharge_policy\":{\"allow\":true,"
                + "\"params\":{\"distance_a\":300,\"distance_b\":200,\"stay_x\":60}}}");
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is granted so that the monitor can read the last known position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BroadcastUtil.registerReceiver(behaviorReceiver,
                new IntentFilter(EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT));
    }

    @After
    public void tearDown() {
        // leaving the serving page stops every running monitor
        BroadcastUtil.sendBroadcast("action_order_serving_activity_finished", intent -> intent);
        // Idling delivers the finished broadcast before the receiver is unregistered and the next
        // test starts.
        shadowOf(Looper.getMainLooper()).idle();
        BroadcastUtil.unregisterReceiver(behaviorReceiver);
    }

    @Test
    public void stayingNearTheDestinationPastTheStayTimeGivesBehaviourOne() throws Exception {
        placeDriverMetresNorth(50);
        EndChargeDelayBehaviorMonitor monitor =
                EndChargeDelayBehaviorMonitor.newInstance(new NOrderInfo("20001", DEST_LAT, DEST_LNG), 100);
        assertNotNull(monitor);
        monitor.start();
        // Advancing the shadow clock 61 s passes stay_x of 60 s without waiting in real time.
        // awaitBehaviors then waits for a check to notice.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));

        assertEquals(List.of(1), awaitBehaviors());
    }

    @Test
    public void leavingTheDestinationGivesBehaviourTwo() throws Exception {
        placeDriverMetresNorth(50);
        EndChargeDelayBehaviorMonitor monitor =
                EndChargeDelayBehaviorMonitor.newInstance(new NOrderInfo("20002", DEST_LAT, DEST_LNG), 100);
        monitor.start();
        // Moving to 500 m after start, well past both configured distances, should make the next
        // check report leaving.
        placeDriverMetresNorth(500);

        assertEquals(List.of(2), awaitBehaviors());
    }

    @Test
    public void noMonitorWhenTooFarOrTheToggleIsOff() {
        placeDriverMetresNorth(500);
        // Three cases give null: the driver 500 m away, the driver at 50 m with 400 as the second
        // argument, and the toggle cleared.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(new NOrderInfo("20003", DEST_LAT, DEST_LNG), 100));
        placeDriverMetresNorth(50);
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(new NOrderInfo("20004", DEST_LAT, DEST_LNG), 400));
        System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(new NOrderInfo("20005", DEST_LAT, DEST_LNG), 100));
    }

    private static void placeDriverMetresNorth(double metres) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // 111,195 m is about one degree of latitude, so 50 m north adds 50 / 111195 ≈ 0.00045° to
        // DEST_LAT. Longitude stays fixed, keeping the offset purely north-south.
        location.setLatitude(DEST_LAT + metres / 111_195d);
        location.setLongitude(DEST_LNG);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Each call replaces the GPS provider's last known fix, so a later call moves the driver
        // for a monitor that is already running.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Waits for the 3 s check to run on the scheduler thread and delivers what it broadcast. */
    private List<Integer> awaitBehaviors() throws InterruptedException {
        // Polls every 200 ms for up to 8 s, idling the main looper so the broadcast gets
        // delivered. It returns whatever arrived, possibly an empty list.
        long deadline = System.currentTimeMillis() + 8000;
        while (behaviors.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return behaviors;
    }
}

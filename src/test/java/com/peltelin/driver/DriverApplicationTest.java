/*
 * Checks, on Robolectric's application object, what DriverApplication leaves set up: the log,
 * locate, broadcast-order, map and web-service configs, and the default uncaught-exception
 * handler. The first test reads each config back from its singleton. The second test passes an
 * exception to the default handler and reads the line it writes under the LogManager tag.
 */
package com.peltelin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.business.api.LocateSwitch;
import com.didi.sdk.business.api.LogConfig;
import com.didi.sdk.business.api.LogManager;
import com.didi.sdk.business.api.MapManager;
import com.didi.sdk.business.api.WebServiceInitConfig;
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    @Test
    public void startRunsAllFiveHelpers() {
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();

        LogConfig logConfig = LogManager.getInstance().getConfig();
        // No account has been written to preferences at this point, and the log config is expected
        // to hold empty strings for both phone and uid.
        assertEquals("", logConfig.getPhone());
        assertEquals("", logConfig.getUid());
        assertEquals("gs", LocateSwitch.getInstance().getConfig().getCoordinateSystem());
        assertSame(app, BroadOrderApi.getInstance().getConfig().getApp());
        WebServiceInitConfig services = app.getWebServiceInitConfig();
        // Two calls return the same object, so the mode-setting service is built once and then
        // reused.
        assertSame(services.getModeSettingService(), services.getModeSettingService());

        // The map's driver info is built when asked for, from the account signed in since the start.
        app.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("driver_id", "42").putString("phone", "13800000000").commit();
        // The provider is called only after the preferences are written. A value captured earlier
        // would miss the id and phone, so the info must be built on this call.
        SugDriverInfo info = MapManager.getInstance().getConfig().getDriverInfoProvider().getDriverInfo();
        assertEquals("42", info.driverId);
        assertEquals("13800000000", info.driverPhoneNum);
        assertEquals(3000, info.roadDestDist);
        assertEquals(598, info.productId);
    }

    @Test
    public void crashIsLoggedWithTheAppAndTheThrowable() {
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();

        // Calling the handler directly, instead of letting a thread die, means the log line
        // already exists when the next statement reads it.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom"));

        String message = ShadowLog.getLogsForTag("LogManager").get(0).msg;
        assertTrue(message, message.startsWith("Crash in " + app.getPackageName()));
        assertTrue(message, message.contains("IllegalStateException: boom"));
    }
}

/*
 * Covers two performance helpers. The preferences wrapper must get a context through init before
 * use, and it stores typed values in the file named performance_tihook. Putting an empty string
 * removes the key, and clear empties the file. describeLaunchMode maps codes 1 to 3 to their
 * labels and 0 to an empty string.
 */
package com.didi.tools.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.tools.performance.hook.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PerformanceToolsTest {

    @Test
    public void spUtilsStoresInItsFileAndAnEmptyStringRemovesTheKey() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils sp = SpUtils.Companion.getInstance();
        sp.init(context);
        sp.putString("s", "v");
        sp.putInt("i", 3);
        sp.putLong("l", 4L);
        sp.putBoolean("b", true);

        assertEquals("v", sp.getString("s", null));
        assertEquals(4L, sp.getLong("l", 0L));
        assertTrue(sp.getBoolean("b", false));
        // Reading the preferences file directly, not through the wrapper, proves which file the
        // wrapper writes to.
        assertEquals(3, context.getSharedPreferences("performance_tihook", Context.MODE_PRIVATE).getInt("i", 0));
        sp.putString("s", "");
        assertFalse(sp.containsKey("s"));
        sp.clear();
        // After clear, the default 0 comes back instead of the stored 3.
        assertEquals(0, sp.getInt("i", 0));
    }

    @Test
    public void describeLaunchModeNamesTheThreeModes() {
        assertEquals("launch启动", PerformanceConstants.describeLaunchMode(1));
        assertEquals("拉端启动", PerformanceConstants.describeLaunchMode(2));
        assertEquals("自启动", PerformanceConstants.describeLaunchMode(3));
        assertEquals("", PerformanceConstants.describeLaunchMode(0));
    }
}

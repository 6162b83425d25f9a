/*
 * Robolectric tests of the address helpers. The first checks that the map experiment getters give
 * their defaults until the remote-config rule supplies toggles, and then return those toggles'
 * params. The second checks city-suffix trimming and regex highlighting with colored spans.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilTest {

    /**
     * write() on this rule supplies the toggle JSON that MapExperimentConfig reads in the second
     * half of the first test.
     */
    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void mapExperimentsReadTheirTogglesAndParams() throws Exception {
        // Before any write, the getters return their defaults: map level 17, fail count 3 and new
        // drop-off confirm off.
        assertEquals(17f, MapExperimentConfig.getBestViewMapLevel(), 0);
        assertEquals(3, MapExperimentConfig.getSugFailCount());
        assertFalse(MapExperimentConfig.isNewDropoffConfirmEnabled());

        remoteConfig.write("{\"map_confirmstart_bestview_maplevel_android\":{\"allow\":true,"
                + "\"params\":{\"normal_maplevel\":16.5}},"
                + "\"gray_map_use_recsug_cache\":{\"allow\":true,\"params\":{\"sugfailcount\":5}},"
                + "\"wyc_old_and_new_dropoff_confirm_NA_switch\":{\"allow\":true,\"params\":{\"is_new\":1}}}");

        assertEquals(16.5f, MapExperimentConfig.getBestViewMapLevel(), 0);
        assertEquals(5, MapExperimentConfig.getSugFailCount());
        assertEquals(3, MapExperimentConfig.getCitySavedCount());
        assertTrue(MapExperimentConfig.isNewDropoffConfirmEnabled());
    }

    @Test
    public void citySuffixIsDroppedAndMatchesHighlighted() {
        assertEquals("北京", TextFormatUtil.removeCitySuffix(RuntimeEnvironment.getApplication(), "北京市"));
        // A two-character name ending in 市 is kept whole, unlike 北京市, and null gives an empty
        // string rather than an exception.
        assertEquals("沙市", TextFormatUtil.removeCitySuffix(RuntimeEnvironment.getApplication(), "沙市"));
        assertEquals("", TextFormatUtil.removeCitySuffix(RuntimeEnvironment.getApplication(), null));

        SpannableString text = TextFormatUtil.highlightRegex(0xFFFF0000, "a1b22", "\\d+");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        // The pattern \d+ matches "1" at index 1 and "22" at index 3, so two spans start there;
        // summing 1 + 3 checks both starts whatever order getSpans returns them in.
        assertEquals(1 + 3, text.getSpanStart(spans[0]) + text.getSpanStart(spans[1]));
    }
}

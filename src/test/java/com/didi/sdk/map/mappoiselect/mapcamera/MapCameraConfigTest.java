/*
 * Checks LatLngUtil's nearness, exact equality and spherical distance. It then checks
 * PoiSelectConfig's zoom, adsorb rate and fix toggles before and after remote config is written
 * through the rule.
 */
package com.didi.sdk.map.mappoiselect.mapcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.model.LatLng;
import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapCameraConfigTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void coordinatesCompareWithinAMetreAndMeasureOnTheSphere() {
        // 0.000005 degrees on both axes is under a metre apart, so the points are near; 0.0001
        // degrees of latitude is about 11 m, so those are not.
        assertTrue(LatLngUtil.isNear(new LatLng(39.9, 116.4), new LatLng(39.900005, 116.400005)));
        assertFalse(LatLngUtil.isNear(new LatLng(39.9, 116.4), new LatLng(39.9001, 116.4)));
        // Exact equality rejects even the 0.000005 degree gap that isNear accepts.
        assertFalse(LatLngUtil.isExactlyEqual(new LatLng(39.9, 116.4), new LatLng(39.900005, 116.4)));
        assertEquals(111189, LatLngUtil.distanceMeters(0, 0, 1, 0), 1);
        // Identical points give a distance of zero.
        assertEquals(0, LatLngUtil.distanceMeters(116.4, 39.9, 116.4, 39.9), 1);
    }

    @Test
    public void zoomAndAdsorbRateComeFromTheToggleWhenItIsOn() throws Exception {
        // Without remote config the zoom is 17 and the adsorb rate is 0.05.
        assertEquals(17f, PoiSelectConfig.getHomepageNormalZoom(false, false), 0);
        assertEquals(0.05f, PoiSelectConfig.getAdsorbRate(0), 0);

        remoteConfig.write("{\"map_homepage_bestview_maplevel_android\":{\"allow\":true,"
                + "\"params\":{\"normal_maplevel_widget\":15.5}},"
                + "\"drag_map_5-1-0\":{\"allow\":true,\"params\":{\"middle_range\":\"0.2\"}},"
                + "\"map_bug_fix_reset_control\":{\"allow\":true,\"params\":{\"remove_rego_replace\":1}}}");

        // With the first flag true the remote widget level of 15.5 is used; with it false the zoom
        // stays 17 even though the toggle is on.
        assertEquals(15.5f, PoiSelectConfig.getHomepageNormalZoom(true, false), 0);
        assertEquals(17f, PoiSelectConfig.getHomepageNormalZoom(false, false), 0);
        // Mode 1 takes the remote middle_range, parsed from the string "0.2", while mode 2 keeps
        // the 0.05 default.
        assertEquals(0.2f, PoiSelectConfig.getAdsorbRate(1), 0);
        assertEquals(0.05f, PoiSelectConfig.getAdsorbRate(2), 0);
        assertTrue(PoiSelectConfig.isRemoveRegoReplace());
        // Only remove_rego_replace is set, so the fence flag stays false.
        assertFalse(PoiSelectConfig.isRemoveFenceBeforeRequest());
    }
}

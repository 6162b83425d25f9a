/*
 * Checks that the map service's app version and licence type constants are both 1 under the test
 * build.
 */
package com.didi.sdk.foundation.map;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapServiceConfigTest {

    @Test
    public void versionAndLicenceTypeComeFromTheBuildValues() {
        assertEquals(1, MapServiceConfig.APP_VERSION);
        assertEquals(1, MapServiceConfig.LicenseInfo.LICENSE_TYPE);
    }
}

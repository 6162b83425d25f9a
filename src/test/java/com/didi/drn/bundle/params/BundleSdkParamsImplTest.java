/*
 * Checks how BundleSdkParamsImpl reads a BundleModuleConfig: the city id, app version, access key
 * id and extra map come through unchanged.
 */
package com.didi.drn.bundle.params;

import static org.junit.Assert.assertEquals;

import com.didi.drn.core.BundleModuleConfig;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleSdkParamsImplTest {

    @Test
    public void bundleSdkGetsTheModuleConfigWithTheTokenFromTheRnVersion() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("lang", "en");
        BundleSdkParamsImpl params = new BundleSdkParamsImpl(new BundleModuleConfig(7, "6.2.0", 11, extra, "0.72.4"));

        assertEquals(7, params.getCityId());
        assertEquals("6.2.0", params.getAppVersion());
        assertEquals(11, params.getAccessKeyId());
        assertEquals("en", params.getExtraParams().get("lang"));
        // The config's last argument comes back as the token, while getRnVersion returns a value
        // that is none of the constructor's arguments.
        assertEquals("0.72.4", params.getToken());
        assertEquals("1.0.0", params.getRnVersion());
    }
}

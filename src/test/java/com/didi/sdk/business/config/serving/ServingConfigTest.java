/*
 * Checks that ConfigService passes each config change to its listener and that type 22 reaches the
 * serving config, which clears the listener, so the third change is not heard. The service comes
 * from a singleton locator.
 */
package com.didi.sdk.business.config.serving;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.ConfigServiceProvider;
import com.didi.sdk.business.api.ServingServiceLocator;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServingConfigTest {

    @Test
    public void configTypeTwentyTwoReachesServingConfigWhichClearsTheListener() {
        // The locator is a singleton, so the listener set here stays on that shared service.
        ConfigServiceProvider.ConfigService service = ServingServiceLocator.getInstance().getConfigService();
        List<Integer> heard = new ArrayList<>();
        service.setListener((type, data) -> heard.add(type));

        service.onConfigChanged(5, "{}");
        service.onConfigChanged(22, "{}");
        // Not heard: handling type 22 removed the listener, so the recorded list stops at [5, 22].
        service.onConfigChanged(5, "{}");

        assertEquals(Arrays.asList(5, 22), heard);
    }
}

package com.didi.sdk.business.core.broadorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.broadorder.api.order.SerialOrderKeys;
import com.didi.sdk.business.core.broadorder.view.rdehyevtnsvueontndeeswettuaxbho.BroadOrderResultApollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderKeysTest {

    @After
    public void tearDown() {
        System.clearProperty("apollo.config.file");
    }

    @Test
    public void striveSuccessActionIsBuiltFromThePackageName() {
        assertEquals("com.peltelin.driver.action_strive_success", SerialOrderKeys.ACTION_STRIVE_SUCCESS);
    }

    @Test
    public void resultTrackingFollowsItsRemoteToggle() throws Exception {
        assertFalse(BroadOrderResultApollo.allowTrack());

        File config = File.createTempFile("apollo", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), "{\"hhdriver_broadorder_result_notify_perf_track\":{\"allow\":true}}"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("apollo.config.file", config.getPath());
        assertTrue(BroadOrderResultApollo.allowTrack());
    }
}

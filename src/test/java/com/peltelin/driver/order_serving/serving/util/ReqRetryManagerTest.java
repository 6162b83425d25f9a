package com.peltelin.driver.order_serving.serving.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.ApolloServiceProvider;
import com.didichuxing.apollo.sdk.ApolloSdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReqRetryManagerTest {

    @After
    public void clearRemoteConfig() {
        System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
    }

    @Test
    public void retriesUpToTheToggleMaximumOnceTheToggleTurnsOn() throws Exception {
        ReqRetryManager manager = new ReqRetryManager("hh_retry_test", "max_retry");
        assertFalse(manager.needRetry());

        File config = File.createTempFile("remote-config", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), "{\"hh_retry_test\":{\"allow\":true,\"params\":{\"max_retry\":2}}}"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApolloSdk.CONFIG_FILE_PROPERTY, config.getPath());
        ApolloServiceProvider.get().refresh();

        assertTrue(manager.needRetry());
        manager.retry();
        assertTrue(manager.needRetry());
        manager.retry();
        assertFalse(manager.needRetry());
        manager.retryFinish();
        assertTrue(manager.needRetry());
    }
}

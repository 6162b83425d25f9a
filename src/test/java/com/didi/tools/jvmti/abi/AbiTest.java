package com.didi.tools.jvmti.abi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.didichuxing.apollo.sdk.ApolloSdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbiTest {

    @After
    public void clearRemoteConfig() {
        System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
    }

    @Test
    public void permissionNeedsSdkRangeAbiCoverageOnAndTheCpuAbiNotBlocked() throws Exception {
        String abi = AbiKt.getSupportedAbis()[0];
        int sdk = Build.VERSION.SDK_INT;
        assertTrue(AbiKt.versionCheck(sdk, sdk, abi));
        assertFalse(AbiKt.versionCheck(sdk + 1, sdk + 5, abi));
        assertFalse(AbiKt.versionCheck(sdk, sdk, "mips-none"));
        assertFalse(AbiKt.permissionCheck(sdk, sdk, abi, RuntimeEnvironment.getApplication()));

        writeConfig("{\"ability_coverage\":{\"allow\":true,\"params\":{\"blocked_abis\":\"mips\"}}}");
        assertTrue(AbiKt.permissionCheck(sdk, sdk, abi, RuntimeEnvironment.getApplication()));

        writeConfig("{\"ability_coverage\":{\"allow\":true,\"params\":{\"blocked_abis\":\"mips, " + abi + "\"}}}");
        assertFalse(AbiKt.permissionCheck(sdk, sdk, abi, RuntimeEnvironment.getApplication()));
    }

    private static void writeConfig(String json) throws Exception {
        File config = File.createTempFile("remote-config", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApolloSdk.CONFIG_FILE_PROPERTY, config.getPath());
    }
}

/*
 * Checks the ABI gating in AbiKt. versionCheck needs the current SDK to fall inside the given
 * range and the ABI to be supported. permissionCheck also needs the remote "ability_coverage"
 * toggle to be on and the ABI to be absent from its blocked list.
 */
package com.didi.tools.jvmti.abi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbiTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void permissionNeedsSdkRangeAbiCoverageOnAndTheCpuAbiNotBlocked() throws Exception {
        String abi = AbiKt.getSupportedAbis()[0];
        int sdk = Build.VERSION.SDK_INT;
        assertTrue(AbiKt.versionCheck(sdk, sdk, abi));
        // A range that starts above the current SDK fails.
        assertFalse(AbiKt.versionCheck(sdk + 1, sdk + 5, abi));
        // An unsupported ABI name fails even when the SDK range matches.
        assertFalse(AbiKt.versionCheck(sdk, sdk, "mips-none"));
        // Without remote config the toggle is off, so the permission check fails.
        assertFalse(AbiKt.permissionCheck(sdk, sdk, abi, RuntimeEnvironment.getApplication()));

        remoteConfig.write("{\"ability_coverage\":{\"allow\":true,\"params\":{\"blocked_abis\":\"mips\"}}}");
        // The toggle is on and only "mips" is blocked, so the device ABI passes.
        assertTrue(AbiKt.permissionCheck(sdk, sdk, abi, RuntimeEnvironment.getApplication()));

        remoteConfig.write("{\"ability_coverage\":{\"allow\":true,\"params\":{\"blocked_abis\":\"mips, " + abi + "\"}}}");
        // The blocked list is separated by commas with spaces after them; once the device ABI is
        // listed, the check fails.
        assertFalse(AbiKt.permissionCheck(sdk, sdk, abi, RuntimeEnvironment.getApplication()));
    }
}

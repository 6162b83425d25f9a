/*
 * Stand-in for the security SDK's device-info collector: the device's primary CPU ABI from Build.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.os.Build;

public final class SafeCollector {
    private SafeCollector() {
    }

    public static String getCpuAbi(Context context) {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
    }
}

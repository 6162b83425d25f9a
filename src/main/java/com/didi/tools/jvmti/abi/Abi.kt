/*
 * Decides whether a native capability may run on this device. It first collects the supported
 * ABIs, then checks an inclusive SDK range and an exact ABI match. A second check also requires
 * the coverage switch to be on and the CPU ABI from SafeCollector to be absent from the blocked
 * list.
 */
package com.didi.tools.jvmti.abi

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.didi.tools.jvmti.coverage.AbilityCoverage
import com.didichuxing.security.safecollector.SafeCollector

fun getSupportedAbis(): Array<String> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // An empty SUPPORTED_ABIS array falls through to the older CPU_ABI fields instead of
        // returning no ABIs.
        if (Build.SUPPORTED_ABIS.isNotEmpty()) {
            return Build.SUPPORTED_ABIS
        }
    }
    // CPU_ABI2 is added only when it is non-empty, so the result never holds a blank entry.
    return if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
        arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    } else {
        arrayOf(Build.CPU_ABI)
    }
}


/**
 * Both SDK bounds are inclusive, so minSdk 21 with maxSdk 28 accepts SDK 21 and SDK 28. The ABI
 * must match exactly as a string.
 */
fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String) = Build.VERSION.SDK_INT.let { it in minSdk..maxSdk } && getSupportedAbis().contains(requireAbi)

// the device's CPU ABI must also not be in the blocked list
fun permissionCheck(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context) = versionCheck(minSdk, maxSdk, requireAbi) && AbilityCoverage.isEnabled() && AbilityCoverage.getBlockedAbis().contains(SafeCollector.getCpuAbi(context)).not()

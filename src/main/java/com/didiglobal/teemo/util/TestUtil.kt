/*
 * Provides one manual routine that turns on the reference flags and the default prefix, both in
 * the global Config and in Dns64Log.config, then forces a refresh.
 */
package com.didiglobal.teemo.util

import com.didiglobal.teemo.ipstack.Config
import com.didiglobal.teemo.ipstack.Dns64Log
import com.didiglobal.teemo.ipstack.ProbeLog

object TestUtil {
    fun testDNS64() {
        Config.refLocalIps = true
        Config.refDnsServers = true
        Config.refNat64Prefix = true
        Config.pollIntervalMillis = 10000
        Config.useDefaultNAT64Prefix = true
        Dns64Log.setLogger(ProbeLog())
        Dns64Log.config.refLocalIps = true
        Dns64Log.config.refDnsServers = true
        Dns64Log.config.refNat64Prefix = true
        Dns64Log.config.useDefaultNAT64Prefix = true
        Dns64Log.config.parseApollo("64:99fb::")
        Dns64Log.config.pollIntervalMillis = 1
        // Called last so the refresh runs with the logger, flags, parsed value and interval set
        // above.
        Dns64Log.config.refresh()
    }
}

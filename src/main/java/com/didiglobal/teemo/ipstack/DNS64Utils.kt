/*
 * Builds a ProbeLog for one link, checking in turn whether local addresses and DNS servers are
 * IPv6-only, then records the NAT64 prefix, local IPs and DNS servers, and always logs the result.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties

internal object DNS64Utils {

    fun update(linkProperties: LinkProperties?) {
        val probeLog = ProbeLog()
        try {
            // Each enabled check that fails returns early, but the finally block still logs the
            // partial record.
            if (Config.refLocalIps) {
                probeLog.isIPv6Only = LocalIpsUtil.isIPv6Only(linkProperties)
                if (!probeLog.isIPv6Only) {
                    return
                }
            }
            if (Config.refDnsServers) {
                probeLog.isDnsIPv6Only = DnsServersUtil.isIPv6Only(linkProperties)
                if (!probeLog.isDnsIPv6Only) {
                    return
                }
            }
            val nat64PrefixUtil = Nat64PrefixUtil()
            probeLog.nat64Prefix = nat64PrefixUtil.findPrefix(linkProperties)
            // The prefix is still looked up and stored; only the validity flag reflects the
            // setting.
            if (!Config.refNat64Prefix) {
                probeLog.isRefNat64Valid = false
            }
            probeLog.localIps = nat64PrefixUtil.getLocalIps()
            probeLog.dnsServers = nat64PrefixUtil.getDnsServers()
        } catch (t: Throwable) {
            probeLog.error = t.message ?: ""
        } finally {
            Dns64Log.log(probeLog.toLogString())
        }
    }
}

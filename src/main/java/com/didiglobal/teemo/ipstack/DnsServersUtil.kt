/*
 * Decides IPv6-only from the link's DNS servers. Servers with an empty host address or on the
 * public-resolver list are ignored, and the link counts as IPv6-only only when at least one server
 * remains and all remaining servers are IPv6.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import com.peltelin.driver.util.SystemServiceHelper
import java.net.Inet6Address

object DnsServersUtil : IPv6OnlyWorker {

    private val WELL_KNOWN_DNS_SERVER = listOf(
        "114.114.114.114",
        "114.114.115.115",
        "8.8.8.8",
        "8.8.4.4",
        "119.29.29.29"
    )

    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) {
            return false
        }
        var isIPv6Only = false
        linkProperties.dnsServers.forEach { address ->
            if (SystemServiceHelper.getHostAddress(address).isNullOrEmpty()) {
                return@forEach
            }
            if (WELL_KNOWN_DNS_SERVER.contains(SystemServiceHelper.getHostAddress(address)!!)) {
                return@forEach
            }
            if (address is Inet6Address) {
                isIPv6Only = true
            } else {
                return false
            }
        }
        return isIPv6Only
    }
}

/*
 * Decides IPv6-only from the link's own addresses. Entries with an empty host address are skipped,
 * and any IPv4 address returns false. The result is true only if at least one IPv6 address
 * remains.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import com.peltelin.driver.util.SystemServiceHelper
import java.net.Inet6Address

/**
 * 本地局部ip地址判断
 */
object LocalIpsUtil : IPv6OnlyWorker {
    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) {
            return false
        }
        return linkProperties.linkAddresses.map { it.address }.let { addresses ->
            var isIPv6Only = false
            addresses.forEach {
                if (SystemServiceHelper.getHostAddress(it).isNullOrEmpty()) {
                    return@forEach
                }
                if (it is Inet6Address) {
                    isIPv6Only = true
                } else {
                    // This non-local return exits isIPv6Only itself, not just the forEach lambda
                    // or the let block.
                    return false
                }
            }
            return@let isIPv6Only
        }
    }
}

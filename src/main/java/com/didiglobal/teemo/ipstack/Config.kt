/*
 * Holds process-wide switches for IPv6-only detection. parseApollo fills them from a named remote
 * toggle, and enable reports whether any of the three detection sources is on. Until an allowed
 * toggle is parsed, every flag stays false and the interval stays 0.
 */
package com.didiglobal.teemo.ipstack

import com.didichuxing.apollo.sdk.ApolloSdk

object Config {
    var refDnsServers = false //是否参考dns server进行判断
    var refLocalIps = false   //是否参考本地ip地址进行判断
    var refNat64Prefix = false
    var pollIntervalMillis = 0L //轮询间隔
    var useDefaultNAT64Prefix = false //是否使用默认的nat64 prefix

    fun enable() : Boolean {
        return refDnsServers || refLocalIps || refNat64Prefix
    }

    fun parseApollo(name: String) {
        val toggle = ApolloSdk.getToggle(name)
        // A disallowed toggle leaves all earlier values untouched.
        if (!toggle.isAllow) {
            return
        }
        with(toggle.config) {
            refLocalIps = getValue("ref_local_ips", 0) == 1
            refDnsServers = getValue("ref_dns_servers", 0) == 1
            refNat64Prefix = getValue("ref_nat64_prefix", 0) == 1
            //默认20s
            pollIntervalMillis = getValue("poll_interval_millis", 0L).coerceAtLeast(20000)
            useDefaultNAT64Prefix = getValue("use_default_prefix", 0) == 1
        }
    }
}

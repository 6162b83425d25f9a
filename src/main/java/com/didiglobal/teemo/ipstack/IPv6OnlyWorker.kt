/*
 * Shared contract for the per-source IPv6-only checks on a link's properties.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties

interface IPv6OnlyWorker {
    fun isIPv6Only(linkProperties: LinkProperties?) : Boolean
}

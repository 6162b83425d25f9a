/*
 * Tracks link-property changes on Android networks and feeds each change into DNS64Utils.update,
 * from two sources: a ConnectivityManager callback and a timer that polls the active network.
 * start must be called once to set up both; nothing here unregisters them. The callback stores the
 * network it last saw in curAvailableNetwork, and onLost compares against it to decide whether to
 * reset Dns64Log. On API 24 and up only the default network is tracked; below that, any
 * unrestricted network matches.
 */
package com.didiglobal.teemo.ipstack

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.didiglobal.teemo.util.TeemoLogger
import com.peltelin.driver.util.SystemServiceHelper
import java.util.Timer
import java.util.TimerTask

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal object DNS64NetworkMonitor {

    /**
     * Written by onAvailable and onLinkPropertiesChanged; onLost reads it, so the last reported
     * network decides what counts as current.
     */
    var curAvailableNetwork: Network? = null

    fun start(context: Context) {
        try {
            val manager: ConnectivityManager? =
                SystemServiceHelper.getSystemService(context, Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (manager == null) {
                return
            }
            val cb = Ipv6NetworkCallback(manager)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(cb)
            } else {
                manager.registerNetworkCallback(
                    NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED).build(),
                    cb
                )
            }
            val task = LinkPollTask(manager)
            // The first poll runs at once, then every Config.pollIntervalMillis on the Timer's own
            // thread, so updates also arrive apart from the callbacks.
            Timer().schedule(task, 0, Config.pollIntervalMillis)
        } catch (t: Throwable) {
            // Failures are recorded rather than thrown; any registration done before the failure
            // stays in place.
            Dns64Log.probeLog.error = t.message ?: "NetworkMonitor start fail"
        }
    }

    private class Ipv6NetworkCallback(val manager: ConnectivityManager) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            TeemoLogger.log("network = $network")
            // Below Android O this callback does the update itself; from O on, the update is left
            // to onLinkPropertiesChanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                curAvailableNetwork = network
                val linkProperties = manager.getLinkProperties(network)
                DNS64Utils.update(linkProperties)
            }
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            TeemoLogger.log("network = $network, linkProperties = $linkProperties")
            curAvailableNetwork = network
            DNS64Utils.update(linkProperties)
        }

        override fun onLost(network: Network) {
            TeemoLogger.log("network = $network")
            // Losing a network other than the one last recorded leaves the log untouched.
            if (network == curAvailableNetwork) {
                Dns64Log.reset()
            }
        }
    }

    private class LinkPollTask(private val manager: ConnectivityManager) : TimerTask() {
        override fun run() {
            // getLinkProperties can return null here, and update receives that null unchanged.
            val linkProperties = manager.getLinkProperties(manager.activeNetwork)
            DNS64Utils.update(linkProperties)
        }
    }

}

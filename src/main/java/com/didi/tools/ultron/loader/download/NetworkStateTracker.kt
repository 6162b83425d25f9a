/*
 * register adds a default-network callback to ConnectivityManager and turns each capability change
 * into a NetworkState for the listener. Losing the default network reports a state that is neither
 * connected nor metered.
 */
package com.didi.tools.ultron.loader.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.peltelin.driver.util.SystemServiceHelper

/**
 * Tells its listener the default network's state each time it changes.
 */
internal class NetworkStateTracker(context: Context) {

    /**
     * isMetered is true whenever the network lacks NET_CAPABILITY_NOT_METERED.
     */
    class NetworkState(val isConnected: Boolean, val isMetered: Boolean)

    interface StateListener<T> {
        fun onStateChanged(state: T?)
    }

    private val connectivityManager =
        SystemServiceHelper.getSystemService(context, Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each call registers a separate callback, so registering twice makes the listener hear every
     * change twice.
     */
    fun register(listener: StateListener<NetworkState>) {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // Capabilities can change several times for the same network, so the listener may
            // receive equal states in a row.
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // Connected means the network declares internet capability, not that the
                // connection was validated.
                listener.onStateChanged(
                    NetworkState(
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    )
                )
            }

            override fun onLost(network: Network) {
                // A lost network has no capabilities to read, so isMetered is reported as false.
                listener.onStateChanged(NetworkState(isConnected = false, isMetered = false))
            }
        })
    }
}

/*
 * Exposes network facts through one object: the IP stack comes from native code, while network
 * type, carrier, proxy, VPN and signal level come from NetworkUtils on API 23 and above, with
 * fixed fallbacks below it. The native side is initialised once, when the object first loads.
 * Calling init registers one NetworkUtils listener that passes each change, as a NetEvent, to
 * every listener in netListeners.
 */
package com.didiglobal.teemo

import android.content.Context
import android.os.Build
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

object Teemo {

    private val teemoJni = TeemoJni()

    fun ipStack(): Int = teemoJni.getIpStack()

    /**
     * Codes 2 (IPv6) and 3 (Dual) both count, so a dual-stack host reports true.
     */
    fun supportIpv6(): Boolean = ipStack() >= 2

    private var inited = AtomicBoolean(false)

    init {
        teemoJni.init(null)
    }

    fun init(context: Context) {
        // Only the first call gets past here, and the flag stays set even when the API check below
        // returns, so a later call never registers.
        if (!inited.compareAndSet(false, true)) {
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        NetworkUtils.registerListener(context) { state ->
            netListeners.forEach {
                it.onChange(state)
            }
        }
    }

    fun ipStackStr(): String {
        // Any unmatched code, such as 0, maps to "None".
        return when (ipStack()) {
            1 -> "IPv4"
            2 -> "IPv6"
            3 -> "Dual"
            else -> "None"
        }
    }

    @JvmStatic
    fun netType(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkUtils.getNetType()
        } else {
            TYPE_NONE
        }
    }

    @JvmStatic
    fun carrierName(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkUtils.getCarrierName()
        } else {
            ""
        }

    }

    @JvmStatic
    fun httpProxy(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkUtils.getHttpProxy()
        } else {
            ""
        }

    }

    @JvmStatic
    fun vpn(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkUtils.getVpnName()
        } else {
            ""
        }
    }

    @JvmStatic
    fun mobileSignalLevel(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkUtils.getMobileSignalLevel()
        } else {
            -1
        }
    }

    @JvmStatic
    fun addNetListener(listener: NetListener) {
        netListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: NetListener) {
        netListeners.remove(listener)
    }

    /**
     * Duplicate listeners are ignored, and adding or removing one during a dispatch does not
     * change the iteration already running.
     */
    private val netListeners = CopyOnWriteArraySet<NetListener>()


    interface NetListener {
        fun onChange(state: NetEvent)
    }

    class NetEvent {
        var oldType: String = TYPE_NONE
        var newType: String = TYPE_NONE
        var oldCarrier = ""
        var newCarrier = ""

        var vpn = ""
        var httpProxy = ""
        /**
         * -1 matches what mobileSignalLevel returns below API 23.
         */
        var mobileSignalLevel = -1

        override fun toString(): String {
            return "NetEvent(oldType='$oldType', newType='$newType', oldCarrier='$oldCarrier', newCarrier='$newCarrier', vpn='$vpn', httpProxy='$httpProxy', mobileSignalLevel=$mobileSignalLevel)"
        }
    }

    const val TYPE_WIFI = "WIFI"
    const val TYPE_CELLULAR = "CELLULAR"
    const val TYPE_2G = "2G"
    const val TYPE_3G = "3G"
    const val TYPE_4G = "4G"
    const val TYPE_5G = "5G"
    /**
     * Also the netType fallback below API 23 and the default for both NetEvent types.
     */
    const val TYPE_NONE = "UNKNOWN"
}

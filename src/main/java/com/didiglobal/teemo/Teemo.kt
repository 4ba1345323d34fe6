/*
 * Gives one entry point for network state: on Android M and later, queries for type, carrier,
 * proxy, VPN and signal level go to NetworkMonitor, and older versions get fixed defaults. IP
 * stack queries go to a TeemoJni instance. init registers one callback that passes each NetEvent
 * to every listener in the set.
 */
package com.didiglobal.teemo

import android.content.Context
import android.os.Build
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

object Teemo {

    const val TYPE_NONE = "UNKNOWN"
    const val TYPE_WIFI = "WIFI"
    const val TYPE_2G = "2G"
    const val TYPE_3G = "3G"
    const val TYPE_4G = "4G"
    const val TYPE_5G = "5G"
    const val TYPE_CELLULAR = "CELLULAR"
    /**
     * Built and initialised with null when the object loads, so ipStack works without a prior call
     * to init.
     */
    private val teemoJni = TeemoJni().apply { init(null) }
    private var inited = AtomicBoolean(false)
    private val netListeners = CopyOnWriteArraySet<NetListener>()

    class NetEvent {
        var oldType = TYPE_NONE
        var newType = TYPE_NONE
        var oldCarrier = ""
        var newCarrier = ""
        var vpn = ""
        var httpProxy = ""
        // -1 matches the value mobileSignalLevel returns below Android M.
        var mobileSignalLevel = -1

        override fun toString(): String {
            return "NetEvent(oldType='$oldType', newType='$newType', oldCarrier='$oldCarrier', newCarrier='$newCarrier', vpn='$vpn', httpProxy='$httpProxy', mobileSignalLevel=$mobileSignalLevel)"
        }
    }

    fun init(context: Context) {
        // Only the first call registers with NetworkMonitor; later calls do nothing, even with a
        // different context.
        if (inited.compareAndSet(false, true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkMonitor.listenNetChange(context) { state ->
                    netListeners.forEach {
                        it.onChange(state)
                    }
                }
            }
        }
    }

    fun ipStack(): Int = teemoJni.netType()

    /**
     * Using the ipStackStr mapping, 2 (IPv6) and 3 (Dual) give true, while 1 (IPv4) and other
     * values give false.
     */
    fun supportIpv6() = ipStack() >= 2

    fun ipStackStr() =
        when (ipStack()) {
            1 -> "IPv4"
            2 -> "IPv6"
            3 -> "Dual"
            else -> "None"
        }

    @JvmStatic
    fun netType(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkMonitor.netType()
        } else {
            TYPE_NONE
        }

    @JvmStatic
    fun carrierName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkMonitor.carrierName()
        } else {
            ""
        }

    @JvmStatic
    fun httpProxy(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkMonitor.httpProxy()
        } else {
            ""
        }

    @JvmStatic
    fun vpn(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkMonitor.vpn()
        } else {
            ""
        }

    @JvmStatic
    fun mobileSignalLevel(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        NetworkMonitor.mobileSignalLevel()
    } else {
        -1
    }

    @JvmStatic
    fun addNetListener(listener: NetListener) {
        // Listeners added before init still receive events once init registers the callback.
        netListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(lister: NetListener) {
        netListeners.remove(lister)
    }

    interface NetListener {
        fun onChange(state: NetEvent)
    }
}

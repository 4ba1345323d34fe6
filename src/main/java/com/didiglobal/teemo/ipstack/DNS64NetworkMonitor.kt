/*
 * Listens for network changes, passes each network's LinkProperties to DNS64Utils.update, and also
 * polls the active network on a timer. curAvailableNetwork is written by the callbacks and read by
 * onLost, which calls IpStackManager.reset only for that network. Each call to start registers
 * another callback and starts another timer. Setup failures are stored as the config's error
 * message instead of being thrown.
 */
package com.didiglobal.teemo.ipstack

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.didiglobal.teemo.log.Logger
import com.peltelin.driver.util.NetUtils
import java.util.Timer
import java.util.TimerTask

object DNS64NetworkMonitor {

    /**
     * Stays null until a callback reports a network.
     */
    var curAvailableNetwork: Network? = null

    fun start(context: Context) {
        try {
            // A null service makes start return with nothing registered.
            val connectivityManager = NetUtils.getSystemService(
                context,
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager?
                    ?: return

            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    Logger.log("network = $network")

                    // Before O the network is tracked here; later versions rely on onLinkPropertiesChanged
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        curAvailableNetwork = network
                        DNS64Utils.update(connectivityManager.getLinkProperties(network))
                    }
                }

                override fun onLinkPropertiesChanged(
                    network: Network,
                    linkProperties: LinkProperties
                ) {
                    Logger.log("network = $network, linkProperties = $linkProperties")

                    // Recorded before updating so a later onLost for this same network triggers
                    // the reset.
                    curAvailableNetwork = network
                    DNS64Utils.update(linkProperties)
                }

                override fun onLost(network: Network) {
                    Logger.log("network = $network")

                    // 只有确定默认的当前网络丢失后才reset
                    if (network == curAvailableNetwork) {
                        IpStackManager.reset()
                    }
                }
            }

            // From N on, only the system default network is tracked. Before that, every network
            // with NOT_RESTRICTED reports here, so onLost can fire for networks that never became
            // current.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } else {
                val request = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                connectivityManager.registerNetworkCallback(request.build(), networkCallback)
            }

            // Runs first with zero delay, then every pollIntervalMillis on the Timer's own thread.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    DNS64Utils.update(connectivityManager.getLinkProperties(connectivityManager.activeNetwork))
                }
            }, 0, IpStackSwitches.pollIntervalMillis())

        } catch (e: Throwable) {
            IpStackManager.getConfig().setErrorMessage(e.message ?: "NetworkMonitor start fail")
        }
    }
}

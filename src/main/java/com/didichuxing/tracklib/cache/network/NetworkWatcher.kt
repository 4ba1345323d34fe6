/*
 * Turns ConnectivityManager callbacks into a two-method Listener. register wraps the listener in a
 * NetworkCallback, stores it in a static map keyed by the listener and registers it for a default
 * network request. unregister takes that callback out of the map and unregisters it.
 */
package com.didichuxing.tracklib.cache.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

/** Watches the network: listeners hear when it comes back and when it is lost. */
class NetworkWatcher {

    interface Listener {
        /** The network is available again. */
        fun onAvailable()

        /** The network is lost. */
        fun onLost()
    }

    companion object {
        /**
         * The map lets unregister find the exact callback. Registering the same listener twice
         * replaces its entry, while the first callback stays registered with the system.
         */
        private val callbacks = HashMap<Listener, ConnectivityManager.NetworkCallback>()

        @JvmStatic
        fun register(context: Context, listener: Listener) {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = listener.onAvailable()

                override fun onLost(network: Network) = listener.onLost()
            }
            callbacks[listener] = callback
            manager(context).registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        }

        @JvmStatic
        fun unregister(context: Context, listener: Listener) {
            // A listener that was never registered finds nothing, so no system call is made.
            callbacks.remove(listener)?.let { manager(context).unregisterNetworkCallback(it) }
        }

        private fun manager(context: Context) = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}

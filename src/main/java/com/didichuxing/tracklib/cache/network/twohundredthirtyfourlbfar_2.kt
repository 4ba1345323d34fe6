package com.didichuxing.tracklib.cache.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

/** Watches the network: listeners hear when it comes back and when it is lost. */
class twohundredthirtyfourlbfar_2 {

    interface twohundredthirtyfourlbfar_3 {
        /** The network is available again. */
        fun twohundredthirtyfourlbfar()

        /** The network is lost. */
        fun twohundredthirtyfouripvbrekt()
    }

    companion object {
        private val callbacks = HashMap<twohundredthirtyfourlbfar_3, ConnectivityManager.NetworkCallback>()

        @JvmStatic
        fun register(context: Context, listener: twohundredthirtyfourlbfar_3) {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = listener.twohundredthirtyfourlbfar()

                override fun onLost(network: Network) = listener.twohundredthirtyfouripvbrekt()
            }
            callbacks[listener] = callback
            manager(context).registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        }

        @JvmStatic
        fun unregister(context: Context, listener: twohundredthirtyfourlbfar_3) {
            callbacks.remove(listener)?.let { manager(context).unregisterNetworkCallback(it) }
        }

        private fun manager(context: Context) = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}

package com.didi.sdk.keyreport

import android.content.Context
import com.didichuxing.foundation.rpc.RpcService

object RpcServiceFactory {

    /** The service of the given interface, sending its calls to baseUrl. */
    @JvmStatic
    fun <T : RpcService> createRpcService(context: Context, clazz: Class<T>, baseUrl: String): T =
        com.didichuxing.foundation.rpc.RpcServiceFactory(context).newRpcService(clazz, baseUrl)
}

package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.push.manager.DPushManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * Joins DMC push listeners to the push channel: each target type is the topic "dmc/<type>", whose
 * body {"msg_type":..,"data":{..}} is parsed with the listener's payload type. One listener per
 * class: registering another of the same class (a new app start) replaces it.
 */
object DmcPushDispatcher {

    private val listeners = ConcurrentHashMap<Class<*>, DmcDiPushListener<*>>()
    private val topics = ConcurrentHashMap.newKeySet<Int>()

    @JvmStatic
    fun register(listener: DmcDiPushListener<*>) {
        listeners[listener.javaClass] = listener
        for (type in listener.getTargetMsgTypes()) {
            if (topics.add(type)) {
                DPushManager.getInstance().registerPush(object : DPushManager.DPushListener {
                    override fun topic() = "dmc/$type"

                    override fun onPush(body: String) = deliver(type, body)
                })
            }
        }
    }

    private fun deliver(type: Int, body: String) {
        for (listener in listeners.values) {
            if (type in listener.getTargetMsgTypes()) {
                val msgType = TypeToken.getParameterized(DmcMsg::class.java, payloadType(listener)).type
                @Suppress("UNCHECKED_CAST")
                (listener as DmcDiPushListener<Any?>).onReceived(Gson().fromJson(body, msgType))
            }
        }
    }

    private fun payloadType(listener: Any): Type {
        var c: Class<*>? = listener.javaClass
        while (c != null) {
            for (t in c.genericInterfaces) {
                if (t is ParameterizedType && t.rawType == DmcDiPushListener::class.java) {
                    return t.actualTypeArguments[0]
                }
            }
            c = c.superclass
        }
        return Any::class.java
    }
}

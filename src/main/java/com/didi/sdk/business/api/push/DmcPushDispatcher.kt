package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.api.twohundredthirtyfouruurrd.DmcDiPushListener
import com.didi.sdk.push.manager.DPushManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Joins DMC push listeners to the push channel: each target type is the topic "dmc/<type>", whose
 * body {"msg_type":..,"data":{..}} is parsed with the listener's payload type.
 */
object DmcPushDispatcher {

    fun register(listener: DmcDiPushListener<*>) {
        @Suppress("UNCHECKED_CAST")
        val typed = listener as DmcDiPushListener<Any?>
        val msgType = TypeToken.getParameterized(DmcMsg::class.java, payloadType(listener)).type
        for (type in listener.getTargetMsgTypes()) {
            DPushManager.getInstance().registerPush(object : DPushManager.DPushListener {
                override fun topic() = "dmc/$type"

                override fun onPush(body: String) = typed.onReceived(Gson().fromJson(body, msgType))
            })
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

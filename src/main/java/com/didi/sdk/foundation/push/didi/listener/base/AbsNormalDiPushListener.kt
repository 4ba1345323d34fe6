package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.push.manager.DPushManager
import com.google.gson.Gson

/**
 * A push listener for one payload type: register it with DPushManager; each push of topic
 * "dipush/<payload type>" is parsed into the payload class and handed to onReceived.
 */
abstract class AbsNormalDiPushListener<T> : DPushManager.DPushListener {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    abstract fun onReceived(payload: T)

    override fun topic() = "dipush/" + getPayloadTypeEnum().name

    override fun onPush(body: String) = onReceived(Gson().fromJson(body, getPayloadMsgTypeClazz()))
}

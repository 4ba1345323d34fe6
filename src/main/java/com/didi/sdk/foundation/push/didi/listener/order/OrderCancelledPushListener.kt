/*
 * Abstract base for order-cancelled push listeners; its three final overrides tie it to the app
 * push message type and the DriverOrderCancelledReq payload, so subclasses cannot change what it
 * accepts.
 */
package com.didi.sdk.foundation.push.didi.listener.order

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 订单取消push listener
 */
abstract class OrderCancelledPushListener : AbsNormalDiPushListener<DriverOrderCancelledReq>() {

    /**
     * Same outer message type as every other order listener here; only the payload type sets them
     * apart.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverOrderCancelledReq
    }

    /**
     * Class matching the payload type above.
     */
    final override fun getPayloadMsgTypeClazz(): Class<DriverOrderCancelledReq> {
        return DriverOrderCancelledReq::class.java
    }

}

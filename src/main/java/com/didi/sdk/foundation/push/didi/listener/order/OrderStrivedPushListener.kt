/*
 * Abstract base for listeners of the push that says an order has already been grabbed; its final
 * overrides fix the app push message type and the OspreyOrderStrivedReq payload for every
 * subclass.
 */
package com.didi.sdk.foundation.push.didi.listener.order

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 订单已被抢推送push listener
 */
abstract class OrderStrivedPushListener : AbsNormalDiPushListener<OspreyOrderStrivedReq>() {

    /**
     * Final, so no subclass can switch to another outer message type.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * Kept in step with the payload class returned below.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStrivedReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStrivedReq> {
        return OspreyOrderStrivedReq::class.java
    }

}

/*
 * Abstract base for listeners of new broadcast order pushes; its final overrides fix the outer
 * message type, the payload type and the DriverNewOrderComingReq payload class, so any concrete
 * listener must extend it.
 */
package com.didi.sdk.foundation.push.didi.listener.order

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 广播订单推送push listener
 */
abstract class BroadOrderPushListener : AbsNormalDiPushListener<DriverNewOrderComingReq>() {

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
        return PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    }

    final override fun getPayloadMsgTypeClazz(): Class<DriverNewOrderComingReq> {
        return DriverNewOrderComingReq::class.java
    }

}

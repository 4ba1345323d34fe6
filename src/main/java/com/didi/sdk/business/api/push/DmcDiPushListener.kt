package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg

/** Hears the DMC pushes of the message types it targets (register with DmcPushDispatcher). */
interface DmcDiPushListener<T> {
    fun onReceived(dmcMsg: DmcMsg<T>)

    fun getTargetMsgTypes(): IntArray
}

/*
 * Push listener for message type 991006 that logs each command's backParams and hands them to
 * SafetyCollectManager.startCollect to begin a collection run.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Log
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg

class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {

    override fun onReceived(dmcMsg: DmcMsg<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.msg.backParams}")
        // A null backParams becomes an empty string, so a collection run still starts when the
        // message carries none.
        SafetyCollectManager.startCollect(dmcMsg.msg.backParams ?: "")
    }

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991006)
    }
}

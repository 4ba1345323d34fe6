package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.api.twohundredthirtyfouruurrd.DmcDiPushListener
import com.didi.sdk.push.manager.DPushManager
import org.junit.Assert.assertEquals
import org.junit.Test

class DmcPushDispatcherTest {

    class Payload {
        var back_params: String? = null
    }

    @Test
    fun deliversTypedPayloadsOfTheTargetTypesOnly() {
        val heard = mutableListOf<String?>()
        DmcPushDispatcher.register(object : DmcDiPushListener<Payload> {
            override fun onReceived(dmcMsg: DmcMsg<Payload>) {
                heard += "${dmcMsg.msgType} ${dmcMsg.data.back_params} ${dmcMsg.msg.back_params}"
            }

            override fun getTargetMsgTypes() = intArrayOf(991006, 991007)
        })
        DPushManager.getInstance().deliverAll(
            """[{"topic":"dmc/991006","body":{"msg_type":991006,"data":{"back_params":"x"}}},
               {"topic":"dmc/990005","body":{"msg_type":990005,"data":{"back_params":"y"}}},
               {"topic":"dmc/991007","body":{"msg_type":991007,"data":{"back_params":"z"}}}]""")
        assertEquals(listOf("991006 x x", "991007 z z"), heard)
    }
}

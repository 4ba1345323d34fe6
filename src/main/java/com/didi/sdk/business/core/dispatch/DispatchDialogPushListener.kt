package com.didi.sdk.business.core.dispatch

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/** Shows the dispatch push's notice dialog and envelope on the page. */
class DispatchDialogPushListener(private val activity: FragmentActivity) : DmcDiPushListener<DispatchDmcData.Data> {

    override fun onReceived(dmcMsg: DmcMsg<DispatchDmcData.Data>) {
        if (activity.isFinishing) return
        DispatchDialogUtils.showCommonDialog(activity, DispatchDialogUtils.getDmcHookInfo(dmcMsg))
        dmcMsg.data.popInfo?.let { DispatchDialogUtils.showEnvelopeDialog(activity.supportFragmentManager, activity, it) }
    }

    // The dispatch message type (the code names none; this one is the app's choice).
    override fun getTargetMsgTypes() = intArrayOf(990010)
}

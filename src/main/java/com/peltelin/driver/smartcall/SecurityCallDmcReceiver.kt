/*
 * Turns pushed security-call messages into calls: a message without data is dropped, a missing
 * permission is reported to the server as NO_PERMISSION, and otherwise SmartCallManager handles
 * the call.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtil

class SecurityCallDmcReceiver : DmcDiPushListener<SecurityCallEntity> {

    override fun onReceived(dmcMsg: DmcMsg<SecurityCallEntity>) {
        val data = dmcMsg.data ?: return

        if (!PermissionUtil.hasPermission()){
            SmartCallingBiz.uploadCallStatus(
                data.phoneId,
                data.phoneType,
                CallStatus.Status.NO_PERMISSION.code,
                data.oid,
                null
            )
            return
        }

        val inst = SmartCallManager.getInstance()
        if (inst.isHandlingSecurityCall) {
            return
        }
        // The flag is set before handling so that a push arriving while a call is in progress
        // returns at the check above; nothing here clears it.
        inst.isHandlingSecurityCall = true
        inst.handleSecurityCall(data)
    }

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }

}

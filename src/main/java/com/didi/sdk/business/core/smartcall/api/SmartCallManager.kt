/*
 * Reports a security call as received to the server through SmartCallingBiz, and clears a shared
 * busy flag once that upload gets any answer. One instance is reached through getInstance.
 * handleSecurityCall only ever clears the flag.
 */
package com.didi.sdk.business.core.smartcall.api

import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.smartcall.SmartCallingBiz

/** Handles one security call at a time: reports it received and is free again once answered. */
class SmartCallManager private constructor() {

    /**
     * Volatile so that a write made in a network callback is seen by code reading the flag on
     * other threads.
     */
    @Volatile
    var isHandlingSecurityCall = false

    fun handleSecurityCall(entity: SecurityCallEntity) {
        SmartCallingBiz.uploadCallStatus(entity.phoneId, entity.phoneType, CallStatus.Status.RECEIVED.code, entity.oid,
            object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {
                    isHandlingSecurityCall = false
                }

                // The error path clears the flag too, so a failed upload does not leave the
                // manager busy.
                override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                    isHandlingSecurityCall = false
                }
            })
    }

    companion object {
        private val INSTANCE = SmartCallManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

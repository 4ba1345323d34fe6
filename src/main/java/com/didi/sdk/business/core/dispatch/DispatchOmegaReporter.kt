/*
 * Sends the "hh_receive_msg_sw" tracking event through OmegaTracker, with parameters built from
 * the incoming dispatch and the current one.
 */
package com.didi.sdk.business.core.dispatch

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.tools.utils.StringUtils

object DispatchOmegaReporter {

    /**
     * Tracks the "hh_receive_msg_sw" event with the given dispatch state and,
     * when present, the current dispatch state.
     */
    fun reportReceiveMsgSwitch(dispatchId: String?, dispatchStatus: Int?, isFilter: Int,
                               currentDispatchId: String?, currentDispatchStatus: Int?) {
        val omegaData = HashMap<String, Any?>()
        // These three keys are always present, with a null value when the argument is null.
        omegaData["dispatch_id"] = dispatchId
        omegaData["dispatch_status"] = dispatchStatus
        omegaData["is_filter"] = isFilter
        // The current_* keys are left out entirely when empty or null, rather than sent as null.
        if (!StringUtils.isEmpty(currentDispatchId)) {
            omegaData["current_dispatch_id"] = currentDispatchId
        }
        if (currentDispatchStatus != null) {
            omegaData["current_dispatch_status"] = currentDispatchStatus
        }
        OmegaTracker.instance().trackEvent("hh_receive_msg_sw", omegaData)
    }

}

/*
 * Each call to startCollect reads four states from ReportStatustUtil at that moment and sends
 * them, with the server's back params, as one hh_safety_collect_status event. Nothing is stored
 * between calls.
 */
package com.didi.sdk.business.core.safety.collect

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil

/** Collects the device's switch and permission states on the server's command and reports them. */
object SafetyCollectManager {

    fun startCollect(backParams: String) {
        // The back params go back unchanged, together with this sample.
        OmegaTracker.getInstance().trackEvent(
            "hh_safety_collect_status", mapOf(
                "back_params" to backParams,
                "wifi" to ReportStatustUtil.getWifiToggleStatus(),
                "locate" to ReportStatustUtil.getLocateToggleStatus(),
                "bluetooth" to ReportStatustUtil.getBluetoothToggleStatus(),
                "locate_perms" to ReportStatustUtil.getLocatePermsGrantStatus(),
            )
        )
    }
}

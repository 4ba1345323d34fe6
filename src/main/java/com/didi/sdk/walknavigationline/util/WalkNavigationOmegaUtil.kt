/*
 * Sends one walk-navigation display event to OmegaSDK. It carries an optional order id, a status
 * from the STATUS_ constants, and an event id or page_id chosen by the entrance scene.
 */
package com.didi.sdk.walknavigationline.util

import com.didichuxing.omega.sdk.init.OmegaSDK

object WalkNavigationOmegaUtil {
    const val STATUS_OVER_DISTANCE_LIMIT = 1
    const val STATUS_NO_RESULT = 2
    const val STATUS_RESULT_STRAIGHT_LINE = 3
    const val STATUS_REQUEST_FAILED = 4
    const val STATUS_RESULT_CURVE = 5
    const val STATUS_LOCATION_FAILED = 6


    fun trackWalkNavigationSW(orderId: String?, status: Int, entranceSence: String) {
        val params = HashMap<String, Any>()
        // A null or blank orderId is left out of params, not sent empty.
        if (!orderId.isNullOrBlank()) {
            params["orderId"] = orderId
        }
        params["status"] = status
        var omegaId = "map_walk_navigation_sw"
        // The two wait scenes keep the default event id and add page_id. on_trip and order_end
        // change the event id and add no page_id, and an unknown scene sends the default id alone.
        // For example, WAIT_PICK_ENTRANCE with status 3 sends map_walk_navigation_sw with page_id
        // pickwait.
        when (entranceSence) {
            WalkNavigationConstant.WAIT_RSP_ENTRANCE -> {
                params["page_id"] = "callwait"
            }
            WalkNavigationConstant.WAIT_PICK_ENTRANCE -> {
                params["page_id"] = "pickwait"
            }
            WalkNavigationConstant.ON_TRIP_ENTRANCE -> {
                omegaId = "map_dropoff_walk_navigation_sw"
            }
            WalkNavigationConstant.ORDER_END_ENTRANCE -> {
                omegaId = "map_finish_walk_navigation_sw"
            }
        }
        OmegaSDK.trackEvent(omegaId, params)
    }
}

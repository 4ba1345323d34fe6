/*
 * Reports a tap on the trip-end detail through OmegaTracker, with the tapped text as the "text"
 * value.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.OmegaTracker

object OrderServingTracker {

    @JvmStatic
    fun trackDetailClick(text: String) {
        OmegaTracker.getInstance().trackEvent("hh_trip_end_detail_ck", mapOf("text" to text))
    }
}

/*
 * Sends the cyborg-order card's exposure and click events to OmegaTracker, each under its own
 * event name, with no attributes.
 */
package com.didi.sdk.business.core.statedetection.track

import com.didi.sdk.business.api.OmegaTracker

object CyborgOrderTracker {

    fun trackExposure() = OmegaTracker.getInstance().trackEvent("hh_state_detection_cyborg_order_sw", emptyMap<String, Any>())

    fun trackClick() = OmegaTracker.getInstance().trackEvent("hh_state_detection_cyborg_order_ck", emptyMap<String, Any>())
}

/*
 * Turns the caller's order and trip ids and two flags into request parameters and hands execution
 * to ThreadUtil, so the parsed NTripDetailResponse comes back only through the callback.
 */
package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtil
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/** Loads a finished trip's detail (path "dGetTripDetail"); answers on the main thread. */
class TripDetailRequester {

    fun requestTripDetail(
        oid: String,
        travelId: String?,
        needEvaluate: Boolean,
        isHistory: Boolean,
        callback: NetRequestCallback<NTripDetailResponse?>
    ) {
        // Booleans go out as 1 or 0: needEvaluate true with isHistory false sends need_evaluate=1
        // and is_history=0; a null travelId is passed on as given.
        val request = NetRequest.Builder().url(RequestEnvService.instance.baseUrl).path("dGetTripDetail")
            .addParam("oid", oid)
            .addParam("travel_id", travelId)
            .addParam("need_evaluate", if (needEvaluate) 1 else 0)
            .addParam("is_history", if (isHistory) 1 else 0)
            .build()
        ThreadUtil.execute { NetEngine.getInstance().execute(request, callback) }
    }
}

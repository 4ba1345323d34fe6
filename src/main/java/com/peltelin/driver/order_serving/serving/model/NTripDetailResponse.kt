package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import com.peltelin.driver.order_serving.tripend.pojo.TripEndDetail

/** Answer to the trip detail request. */
class NTripDetailResponse(@SerializedName("data") val data: TripEndDetail?) : BaseNetResponse()

package com.didi.sdk.business.core.statedetection.data

import com.google.gson.annotations.SerializedName

/** The state-detection push: the detection's result, its strong and weak infos as JSON lists in text. */
class PushMessage(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("driver_id") val driverId: String? = null,
    @SerializedName("city_id") val cityId: Int = 0,
    @SerializedName("strong_info") val strongInfoJson: String? = null,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("weak_info") val weakInfoJson: String? = null,
    @SerializedName("level") val level: Int = 0
)

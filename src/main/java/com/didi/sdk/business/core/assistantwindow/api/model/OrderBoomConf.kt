package com.didi.sdk.business.core.assistantwindow.api.model

import com.google.gson.annotations.SerializedName

/** Order boom times: the ranges (server seconds) and how long before a start to warn. */
data class OrderBoomConf(
    @SerializedName("advance_seconds") val advanceSeconds: Long? = null,
    @SerializedName("ranges") val ranges: List<BoomRange>? = null
) {
    data class BoomRange(
        @SerializedName("start_time") val startTime: Long? = null,
        @SerializedName("end_time") val endTime: Long? = null
    )
}

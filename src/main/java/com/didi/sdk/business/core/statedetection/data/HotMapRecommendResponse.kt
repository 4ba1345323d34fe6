package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The hot-map recommendations near the driver. */
class HotMapRecommendResponse(@SerializedName("data") val hotMapList: List<RewardRecommend>? = null) : BaseNetResponse()

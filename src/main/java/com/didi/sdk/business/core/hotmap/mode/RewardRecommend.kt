/*
 * A Gson model of one recommendation row. As a panel item it reports type 1 and itself as its
 * data, and lat and lng are 0.0 when the JSON lacks them.
 */
package com.didi.sdk.business.core.hotmap.mode

import com.google.gson.annotations.SerializedName

/** A recommended reward place on the hot map. */
class RewardRecommend(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("distance_desc") val distanceDesc: String? = null,
    @SerializedName("extra_info") val extraInfo: List<String>? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("labels") val labels: List<String>? = null,
    @SerializedName("lat") val lat: Double = 0.0,
    @SerializedName("lng") val lng: Double = 0.0
) : KFPanelInfo.IMultiItemType {
    override val type get() = TYPE
    override val data get() = this

    companion object {
        const val TYPE = 1
    }
}

package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The county-order mode: its entry (region) and the county the driver chose. */
class CountyOrder {

    class CountyRegion(
        @SerializedName("is_hidden") val isHidden: Boolean = false,
        @SerializedName("county_info") val countyInfo: CountyInfo? = null
    )

    class CountyInfo(
        @SerializedName("title") val title: String? = null,
        @SerializedName("url") val url: String? = null
    )

    class ChooseCountyInfo : Serializable
}

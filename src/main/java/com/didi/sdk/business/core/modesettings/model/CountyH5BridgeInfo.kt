/*
 * Declares a serializable wrapper whose county order info is read from the JSON key
 * county_order_info.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName

class CountyH5BridgeInfo(
    @SerializedName("county_order_info")
    val chooseCountyInfo: CountyOrder.ChooseCountyInfo?

) : java.io.Serializable

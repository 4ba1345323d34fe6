package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The trip's "surprise income" line: text, icon and colours ("#RRGGBB"). */
class SurpriseIncomeInfo(
    @SerializedName("text") val text: String?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("background_color") val backgroundColor: String?
) : Serializable

package com.didi.sdk.business.core.broadorder.model

import com.google.gson.annotations.SerializedName

/** A broadcast order: its id and the floating grab button it shows. */
class BroadOrder(
    @SerializedName("oid") val oid: String? = null,
    @SerializedName("grab_button_suspension") val grabButtonSuspension: GrabButtonSuspension? = null
) {

    /** The floating grab button: text, icon and gradient colours. */
    class GrabButtonSuspension(
        @SerializedName("grab_button_suspension_text") val grabButtonSuspensionText: String? = null,
        @SerializedName("grab_button_suspension_icon") val grabButtonSuspensionIcon: String? = null,
        @SerializedName("grab_button_suspension_start") val grabButtonSuspensionStart: String? = null,
        @SerializedName("grab_button_suspension_end") val grabButtonSuspensionEnd: String? = null
    )
}

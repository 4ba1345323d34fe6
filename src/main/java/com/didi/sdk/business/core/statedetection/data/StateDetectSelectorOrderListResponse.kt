package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The state-detection card of orders to pick from (the cyborg orders). */
class StateDetectSelectorOrderListResponse(@SerializedName("data") val orderList: Data? = null) : BaseNetResponse() {

    class Data(
        @SerializedName("orders") val orders: List<SelectorOrder>? = null,
        @SerializedName("icon_url") val iconUrl: String? = null,
        @SerializedName("title") val title: String? = null
    )

    /** One order: its text; isLast marks the list's last row. */
    class SelectorOrder(@SerializedName("title") val title: String? = null) {
        var isLast = false
    }
}

package com.didi.sdk.business.core.statedetection.data

import com.didi.sdk.business.core.hotmap.mode.RewardRecommend

/** The state-detection page's common block: the cyborg-order card and the hot-map recommendations. */
class CommonDataBean {
    var orderList: StateDetectSelectorOrderListResponse.Data? = null
    var hotMapList: List<RewardRecommend>? = null

    fun withData(orderList: StateDetectSelectorOrderListResponse.Data?, hotMapList: List<RewardRecommend>?) = apply {
        this.orderList = orderList
        this.hotMapList = hotMapList
    }
}

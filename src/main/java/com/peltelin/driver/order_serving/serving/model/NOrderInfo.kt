package com.peltelin.driver.order_serving.serving.model

import java.io.Serializable

/** An order in service: its id, status and recording info. */
class NOrderInfo(
    var orderId: String? = null,
    var mRecordInfo: RecordInfo? = null,
    var mStatus: Int = 0
) : Serializable {

    class RecordInfo(var flag: Int? = null) : Serializable
}

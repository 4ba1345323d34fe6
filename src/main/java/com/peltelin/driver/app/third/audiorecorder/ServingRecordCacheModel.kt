/*
 * Caches the order being recorded and its prolonged duration. Both fields are @Volatile, so writes
 * are seen across threads. Each update method reports whether the cached value changed.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

class ServingRecordCacheModel(
    @Volatile var orderInfo: NOrderInfo,
    @Volatile var prolongedDuration: Long) : Serializable {

    /**
     * 同步新订单信息中的录音标记和订单状态
     * @param info  当前请求的订单信息
     * @return 返回状态值:
     *              true:  录音中订单和新请求订单不一致，订单切换
     *              false: 录音中订单和新请求订单一致，订单未切换
     */
    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        // The id check runs before the copy, and orderInfo is never replaced, so the cached order
        // keeps its old id even when true is returned.
        val isOrderChange = orderInfo.orderId != info.orderId
        // If the cached order has no record info, the flag is dropped.
        orderInfo.mRecordInfo?.flag = info.mRecordInfo?.flag
        orderInfo.mStatus = info.mStatus
        return isOrderChange
    }

    fun updateDuration(duration: Long): Boolean {
        // For example, a cached value of 60 and an input of 90 gives true and stores 90, while an
        // input of 60 gives false.
        val isRecordDurationChange = prolongedDuration != duration
        prolongedDuration = duration
        return isRecordDurationChange
    }
}

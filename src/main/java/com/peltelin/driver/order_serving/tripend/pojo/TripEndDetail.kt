/*
 * Gson model of the trip detail's data, which NTripDetailResponse wraps; each of its three
 * sections may be absent, and the empty-fee part nests a reward whose conditions
 * EmptyFeeConditionAdapter lists one per row.
 */
package com.peltelin.driver.order_serving.tripend.pojo

import com.google.gson.annotations.SerializedName
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.SurpriseIncomeInfo

/** The trip-end page's data: evaluation, surprise income and empty-driving fee. */
class TripEndDetail(
    @SerializedName("evaluate_info") val evaluateInfo: EvaluateInfo?,
    @SerializedName("surprise_income_info") val surpriseIncomeInfo: SurpriseIncomeInfo?,
    @SerializedName("empty_fee_order_detail") val emptyFeeOrderDetail: EmptyFeeOrderDetail?
) {
    /**
     * Title and link of the empty-driving part, plus its reward; all three may be null.
     */
    class EmptyFeeOrderDetail(
        @SerializedName("empty_drive_url") val emptyDriveUrl: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("empty_drive_reward") val emptyDriveReward: EmptyDriveReward?
    )

    class EmptyDriveReward(
        @SerializedName("rights_name") val rightsName: String?,
        @SerializedName("status_desc") val statusDesc: String?,
        @SerializedName("condition_result_list") val conditionResultList: List<ConditionResult>
    )

    /**
     * Only the condition's name is parsed; it is the whole text of its row.
     */
    class ConditionResult(@SerializedName("condition_name") val conditionName: String?)
}

/*
 * Gson models of the trip's evaluation, reached through TripEndDetail.evaluateInfo.
 * FeedbackSatisfaction and ContentEvaluate are Serializable so the evaluate fragments can read
 * them from their arguments under "data_feedbackSatisfaction" and "data_evaluate"; a
 * ContentEvaluate's stateEvaluate is the value submitEvaluate sends. Gson sets fields by
 * reflection, so a list typed non-null can still be null when its key is missing from the JSON.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The trip's evaluation: satisfaction options, or a questionnaire. */
class EvaluateInfo(
    @SerializedName("feedback_satisfaction") val feedbackSatisfaction: FeedbackSatisfaction,
    @SerializedName("feedback_change_text") val feedbackChangeText: String?,
    @SerializedName("feedback_questionnaire_list") val feedbackQuestionnaireList: List<FeedbackQuestionnaire>?
)

/** isReplied: 0 not yet evaluated, 1 evaluated. */
class FeedbackSatisfaction(
    @SerializedName("title_evaluate") val titleEvaluate: String?,
    @SerializedName("is_replied") val isReplied: Int,
    @SerializedName("content_evaluate_collection") val contentEvaluateCollection: List<ContentEvaluate>
) : Serializable

/** One satisfaction option; isChosen 1 for the given one. */
class ContentEvaluate(
    @SerializedName("is_chosen") val isChosen: Int,
    @SerializedName("state_evaluate") val stateEvaluate: Int,
    @SerializedName("icon_unchose_url") val iconUnchoseUrl: String?,
    @SerializedName("icon_text") val iconText: String?,
    @SerializedName("explain_text") val explainText: String?
) : Serializable

/** questionAnswerStatus: 0 unanswered, 1 answered. */
class FeedbackQuestionnaire(
    @SerializedName("question_body") val questionBody: String?,
    @SerializedName("question_answer_status") var questionAnswerStatus: Int,
    @SerializedName("question_id") val questionId: String?,
    @SerializedName("question_stage") val questionStage: Int,
    @SerializedName("answer_list") val answerList: List<Answer?>
) {
    /**
     * One answer of a question; answerIsChosen is a var, like questionAnswerStatus, so it can be
     * changed after parsing, and the list that holds answers admits null entries.
     */
    class Answer(
        @SerializedName("answer_is_chosen") var answerIsChosen: Int,
        @SerializedName("answer_state") val answerState: Int,
        @SerializedName("answer_text") val answerText: String?
    )
}

/*
 * Builds requests to two paths, one for a questionnaire answer and one for a satisfaction option,
 * and runs both through the shared post step, which adds the environment's base URL; results come
 * back only through the given callback, never as a return value.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetEngine
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ThreadUtil

/** Sends the driver's trip evaluation and questionnaire answers; answers on the main thread. */
class QuestionAnswerRequester {

    fun submitAnswer(
        oid: String,
        questionId: String?,
        questionBody: String?,
        questionStage: Int,
        answerState: Int,
        answerText: String?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // Parameter names repeat the JSON keys of FeedbackQuestionnaire and its Answer, so one
        // parsed question and answer map straight onto this call.
        post(
            NetRequest.Builder().path("dSubmitQuestionAnswer").addParam("oid", oid).addParam("question_id", questionId)
                .addParam("question_body", questionBody).addParam("question_stage", questionStage)
                .addParam("answer_state", answerState).addParam("answer_text", answerText), callback
        )
    }

    /** The satisfaction option the driver chose (its stateEvaluate). */
    fun submitEvaluate(oid: String?, stateEvaluate: Int, callback: NetRequestCallback<BaseNetResponse>) {
        post(NetRequest.Builder().path("dSubmitEvaluate").addParam("oid", oid).addParam("state_evaluate", stateEvaluate), callback)
    }

    private fun post(builder: NetRequest.Builder, callback: NetRequestCallback<BaseNetResponse>) {
        // The base URL is set here, after the caller's path and parameters, so both requests go to
        // the same host.
        val request = builder.url(RequestEnvService.instance.baseUrl).build()
        ThreadUtil.execute { NetEngine.getInstance().execute(request, callback) }
    }
}

/*
 * A trip-end evaluation panel that shows either one question at a time from a feedback
 * questionnaire or a satisfaction rating, plus a secondary detail entry below them. The host must
 * call initGlobalData before any click handler or refreshEvaluateData runs, because those use mOid
 * and mActivity with !!. The refresh methods fill mContentContainer with EvaluateContentView
 * items, and clicks either submit an answer through QuestionAnswerRequester or open a popup
 * fragment. The confirm and submit callbacks of those popups call refreshEvaluateData, which
 * fetches the trip detail again and redraws the rating. The feedbackSatisfaction field is shared
 * state: it is written by refreshEvaluateDetailEntrance and refreshEvaluateData, and it is read by
 * the detail-entry click handler when the click happens.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.LoadingDialogHelper
import com.didi.sdk.business.view.PopupFragmentManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.DoubleClickUtil
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.OrderServingTracker
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDetailFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionAnswerRequester
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequester

class EvaluateComponent : ConstraintLayout {

    /**
     * Read inside the detail-entry click listener when the click happens, so a value stored by a
     * later refreshEvaluateData is the one that gets used.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null
    private var mActivity: FragmentActivity? = null
    private var mOid: String? = null
    private var mTravelId: String? = null
    /**
     * Turned into two flags for requestTripDetail: scene 1 gives (false, false), scene 3 gives
     * (true, true), and any other value such as 0 gives (true, false).
     */
    private var mScene = 0
    private lateinit var mRootView: View
    private lateinit var mTvEvaluateTitle: KfTextView
    private lateinit var mContentContainer: LinearLayout
    private lateinit var mDetailEntrance: KfTextView


    /**
     * Each constructor calls initGlobalView, so the lateinit views are set before any refresh
     * method can touch them.
     */
    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initGlobalView()
    }

    private fun initGlobalView() {
        // With attachToRoot true, inflate returns this component itself, so every findViewById
        // below searches the inflated children.
        mRootView = LayoutInflater.from(context)
            .inflate(R.layout.hh_main_view_component_evaluate, this, true)
        mTvEvaluateTitle =
            mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer =
            mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * This only stores values and draws nothing; order id, activity and scene are read later by
     * click handlers and refreshEvaluateData.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        mActivity = activity
        mOid = oid
        mTravelId = travelId
        mScene = scene
    }


    /**
     * Draws the question at index and shows only the answers whose answerIsChosen equals the
     * question's questionAnswerStatus. For example, with status 1 and answer flags [0, 1, 0], only
     * the second answer is shown, disabled.
     */
    fun refreshQuestionEvaluateView(
        isAutoRun: Boolean,
        questionnaireList: List<FeedbackQuestionnaire>,
        index: Int
    ) {
        // An index past the end, including any index into an empty list, ends the recursion
        // without changing the view.
        if (index >= questionnaireList.size) {
            return
        }
        val questionnaire = questionnaireList[index]
        mTvEvaluateTitle.text = questionnaire.questionBody
        val questionAnswerStatus = questionnaire.questionAnswerStatus
        // Each call replaces whatever question was drawn before, so after the calls further down
        // only the last question drawn is still on screen.
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (item in questionnaire.answerList) {
            if (null == item) {
                continue
            }
            if (questionAnswerStatus == item.answerIsChosen) {
                val contentView = EvaluateContentView(mContentContainer.context)
                contentView.layoutParams =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                contentView.setOid(mOid)
                contentView.setQuestionData(
                    questionAnswerStatus,
                    item.answerState,
                    item.answerText,
                    questionnaire.questionId
                )
                contentView.setContentText(item.answerText)
                // A status of 1 gives a disabled answer. With isAutoRun, the next question is
                // drawn over this one, so a chain of questions with status 1 is skipped until one
                // with another status is reached or the list runs out.
                if (questionAnswerStatus == 1) {
                    contentView.isEnabled = false
                    mContentContainer.addView(contentView)
                    if (isAutoRun) {
                        refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                    }
                } else {
                    contentView.isEnabled = true
                    contentView.setOnClickListener(OnClickListener {
                        if (DoubleClickUtil.isFastDoubleClick()) {
                            return@OnClickListener
                        }
                        QuestionAnswerRequester().submitAnswer(mOid!!,
                            questionnaire.questionId,
                            questionnaire.questionBody,
                            questionnaire.questionStage,
                            item.answerState,
                            item.answerText,
                            object : NetRequestCallback<BaseNetResponse> {
                                // The body of the response is not checked. The local model is
                                // marked as answered, this question is redrawn in its disabled
                                // form, and then the next question replaces it. If this was the
                                // last question, the second call returns at once and the answered
                                // form stays on screen.
                                override fun onReceiveResponse(
                                    url: String?,
                                    response: BaseNetResponse?
                                ) {
                                    item.answerIsChosen = 1
                                    questionnaire.questionAnswerStatus = 1
                                    refreshQuestionEvaluateView(
                                        false,
                                        questionnaireList,
                                        index
                                    )
                                    refreshQuestionEvaluateView(
                                        false,
                                        questionnaireList,
                                        index + 1
                                    )
                                }

                                // Only logs the failure; the model is left unchanged, so the
                                // answer can still be clicked again.
                                override fun onReceiveError(
                                    url: String?,
                                    response: BaseNetResponse?
                                ) {
                                    AppLogger.getInstance()
                                        .log("fail to upload feedback question data")
                                }
                            })
                    })
                    mContentContainer.addView(contentView)
                }
            }
        }
    }


    /**
     * 刷新二级评价入口
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        // The entry is hidden when the secondary text is empty or no satisfaction data came with
        // it.
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        val secondaryTitleText = evaluateInfo.feedbackChangeText
        if (StringUtils.isEmpty(secondaryTitleText) || feedbackSatisfaction == null) {
            mDetailEntrance.visibility = View.GONE
        } else {
            mDetailEntrance.visibility = View.VISIBLE
            mDetailEntrance.text = secondaryTitleText
            mDetailEntrance.setOnClickListener(OnClickListener {
                if (DoubleClickUtil.isFastDoubleClick()) return@OnClickListener
                // A click does nothing while the satisfaction title is empty.
                if (StringUtils.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                    return@OnClickListener
                }
                // An isReplied of 0 opens the detail fragment, whose submit reloads the data. An
                // isReplied of 1 opens the dialog for the chosen entry. Any other value does
                // nothing.
                if (feedbackSatisfaction?.isReplied == 0) {
                    val evaluateFragment = EvaluateDetailFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                    bundle.putString("order_id", mOid)
                    evaluateFragment.arguments = bundle
                    evaluateFragment.setSubCommitListener(object : SubCommitListener {
                        override fun onSubmitCommit() {
                            refreshEvaluateData()
                        }
                    })
                    PopupFragmentManager.getInstance()
                        .show(mActivity!!.supportFragmentManager, evaluateFragment, 0)
                } else if (feedbackSatisfaction?.isReplied == 1) {
                    val satisfaction = feedbackSatisfaction
                    // Falls back to the first entry when none is marked chosen. An empty
                    // collection has nothing to show.
                    var contentEvaluate = satisfaction!!.contentEvaluateCollection.firstOrNull() ?: return@OnClickListener
                    for (item in satisfaction.contentEvaluateCollection) {
                        // isReplied is 1 in this branch, so this picks the first entry whose
                        // isChosen is 1.
                        if (item.isChosen == satisfaction.isReplied) {
                            contentEvaluate = item
                            break
                        }
                    }
                    showEvaluateDialog(satisfaction.isReplied, contentEvaluate)
                }
            })
        }
    }

    /**
     * Draws the entries whose isChosen equals isReplied. With isReplied 0, they are clickable
     * icons showing iconText. With any other value, they show explainText and the detail entry
     * opens them.
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        mTvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (evaluate in feedbackSatisfaction.contentEvaluateCollection) {
            if (null == evaluate || evaluate.isChosen != feedbackSatisfaction.isReplied) {
                continue
            }
            val contentView = EvaluateContentView(mContentContainer.context)
            contentView.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            contentView.setStateAndIcon(evaluate.stateEvaluate, evaluate.iconUnchoseUrl)
            if (feedbackSatisfaction.isReplied == 0) {
                contentView.setContentText(evaluate.iconText)
                contentView.setTextColor(R.color.color_333333)
                contentView.setOnClickListener(OnClickListener {
                    if (DoubleClickUtil.isFastDoubleClick()) return@OnClickListener
                    showEvaluateDialog(
                        feedbackSatisfaction.isReplied,
                        evaluate
                    )
                    EvaluateTracker.trackEvaluateClick(evaluate.stateEvaluate)
                })
                // An unreplied rating hides the detail entry, even if
                // refreshEvaluateDetailEntrance had shown it earlier.
                mDetailEntrance.visibility = View.GONE
            } else {
                contentView.setContentText(evaluate.explainText)
                // stateEvaluate 3 gets one color and every other state gets the second color.
                contentView.setTextColor(if (evaluate.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21)
                // If several entries match, each one replaces the entry's listener, so the last
                // matching entry is the one the detail link opens.
                mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                mDetailEntrance.setOnClickListener(OnClickListener {
                    if (DoubleClickUtil.isFastDoubleClick()) return@OnClickListener
                    showEvaluateDialog(
                        feedbackSatisfaction.isReplied,
                        evaluate
                    )
                    OrderServingTracker.trackDetailClick(
                        mActivity!!.resources.getString(R.string.hh_main_review_evaluate_detail)
                    )
                })
                mDetailEntrance.visibility = View.VISIBLE
            }
            mContentContainer.addView(contentView)
        }
    }

    /**
     * Passes the replied flag, the entry and the order id to the dialog through arguments.
     * Confirming the dialog reloads the trip detail so the panel shows the new state.
     */
    private fun showEvaluateDialog(isEvaluate: Int, content: ContentEvaluate) {
        val bundle = Bundle()
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", content)
        bundle.putString("order_id", mOid)
        val dialogFragment = EvaluateDialogFragment()
        dialogFragment.arguments = bundle
        dialogFragment.setOnConfirmListener { refreshEvaluateData() }
        PopupFragmentManager.getInstance()
            .show(mActivity!!.supportFragmentManager, dialogFragment, 0)
    }

    fun refreshEvaluateData() {
        // Does nothing until initGlobalData has supplied a non-empty order id.
        if (StringUtils.isEmpty(mOid)) return
        LoadingDialogHelper.getInstance().showLoading(mActivity)
        TripDetailRequester().requestTripDetail(mOid!!,
            mTravelId,
            mScene != 1,
            mScene == 3,
            object : NetRequestCallback<NTripDetailResponse?> {
                override fun onReceiveResponse(url: String?, response: NTripDetailResponse?) {
                    // The loading dialog is hidden on both success and error, so it cannot stay up
                    // after the request ends.
                    LoadingDialogHelper.getInstance().hideLoading()
                    val evaluateInfo = response?.data?.evaluateInfo
                    if (evaluateInfo != null) {
                        // When the response carries a questionnaire, only the stored satisfaction
                        // is updated and nothing is redrawn here. Otherwise the rating view is
                        // drawn again from the new data.
                        if (evaluateInfo.feedbackQuestionnaireList != null
                            && evaluateInfo.feedbackQuestionnaireList.isNotEmpty()
                        ) {
                            this@EvaluateComponent.feedbackSatisfaction =
                                evaluateInfo.feedbackSatisfaction
                        } else {
                            refreshEvaluateView(evaluateInfo.feedbackSatisfaction)
                        }
                    }
                }

                override fun onReceiveError(url: String?, response: BaseNetResponse) {
                    LoadingDialogHelper.getInstance().hideLoading()
                }
            })
    }
}

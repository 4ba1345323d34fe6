/*
 * Builds evaluation dialogs in code: onCreateView makes a vertical LinearLayout, then the
 * subclass's fill appends texts and buttons in call order. Each subclass reads a Serializable
 * model from its arguments, and a button calls submit, which sends the option's stateEvaluate
 * through QuestionAnswerRequester with the order id from the "order_id" argument; the done action
 * is how a subclass learns the send succeeded.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionAnswerRequester

/** A dialog of texts and buttons; a button may send the chosen evaluation and, once sent, closes it. */
abstract class EvaluateBaseFragment : DialogFragment() {

    protected lateinit var root: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // root must be assigned before fill, since fill's text and button calls add to it;
        // swapping these lines throws on the uninitialised lateinit property.
        fill()
        return root
    }

    abstract fun fill()

    protected fun text(value: String?) = root.addView(KfTextView(requireContext()).apply { text = value })

    protected fun button(label: String?, onClick: () -> Unit) =
        root.addView(Button(requireContext()).apply { text = label; setOnClickListener { onClick() } })

    /** Sends the chosen option; on success runs [done] and closes, on error stays open. */
    protected fun submit(state: Int, done: () -> Unit) {
        // With no arguments or no "order_id" key, the oid sent is null.
        QuestionAnswerRequester().submitEvaluate(arguments?.getString("order_id"), state,
            object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {
                    done()
                    // The allowing-state-loss variant avoids an exception when the response
                    // arrives after the host has saved its state.
                    dismissAllowingStateLoss()
                }

                override fun onReceiveError(url: String?, response: BaseNetResponse?) {}
            })
    }
}

/** Shows one evaluation option: confirms it when not yet evaluated (is_evaluated 0), else shows the given one. */
class EvaluateDialogFragment : EvaluateBaseFragment() {
    private var onConfirm: () -> Unit = {}

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun fill() {
        // The arguments must hold a ContentEvaluate under "data_evaluate"; otherwise this cast
        // throws while the view is built.
        val content = arguments?.getSerializable("data_evaluate") as ContentEvaluate
        text(content.iconText)
        text(content.explainText)
        button(getString(R.string.hh_evaluate_confirm)) {
            // getInt gives 0 for a missing key, so that case submits; with no arguments at all,
            // null is not 0 and the button only dismisses.
            if (arguments?.getInt("is_evaluated") == 0) submit(content.stateEvaluate, onConfirm) else dismiss()
        }
    }
}

/** Lists the satisfaction options; choosing one sends it and tells the listener. */
class EvaluateDetailFragment : EvaluateBaseFragment() {
    private var listener: SubCommitListener? = null

    fun setSubCommitListener(listener: SubCommitListener?) {
        this.listener = listener
    }

    override fun fill() {
        val satisfaction = arguments?.getSerializable("data_feedbackSatisfaction") as FeedbackSatisfaction
        text(satisfaction.titleEvaluate)
        for (option in satisfaction.contentEvaluateCollection) {
            // One button per option, in list order; the listener field is read only when the send
            // succeeds, so one set after the dialog is shown is still told, and with none set
            // nobody is.
            button(option.iconText) { submit(option.stateEvaluate) { listener?.onSubmitCommit() } }
        }
    }
}

/*
 * A vertical, horizontally centered cell whose icon stays hidden until setStateAndIcon gets a
 * non-empty URL. Besides its look it carries an order id, a question id and an answer state, which
 * callers read back through the public getters.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/** One evaluation option or questionnaire answer: an optional icon above its text. */
class EvaluateContentView(context: Context) : LinearLayout(context) {

    private val icon = NetImageView(context)
    private val text = KfTextView(context)
    var oid: String? = null
        private set
    var questionId: String? = null
        private set
    var answerState = 0
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // 32 dp in pixels, truncated: at density 2.75 this is 88, at 1.5 it is 48.
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        addView(text)
        icon.visibility = View.GONE
    }

    fun setOid(oid: String?) {
        this.oid = oid
    }

    fun setQuestionData(answerStatus: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.answerState = answerState
        this.questionId = questionId
    }

    fun setContentText(content: String?) {
        text.text = content
    }

    fun setStateAndIcon(state: Int, iconUrl: String?) {
        // setQuestionData also writes answerState, so whichever of the two runs last decides the
        // value.
        answerState = state
        icon.visibility = if (iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!iconUrl.isNullOrEmpty()) icon.loadImage(iconUrl)
    }

    /** Takes a colour resource id. */
    fun setTextColor(@ColorRes colorRes: Int) {
        // The id is resolved through the view's own context, so the colour comes from that
        // context's resources.
        text.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}

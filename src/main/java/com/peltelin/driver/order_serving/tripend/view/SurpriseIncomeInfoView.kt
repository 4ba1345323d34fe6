/*
 * A row that shows a remote icon and a line of text on a rounded, colored background, all driven
 * by bindData. The constructor inflates the layout into this view and keeps the container, icon
 * and text views. bindData then sets what is visible and turns color strings from the data into
 * colors. When a color string is empty or cannot be parsed, it falls back to resource colors.
 */
package com.peltelin.driver.order_serving.tripend.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ktx.applyGradient
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.SurpriseIncomeInfo

class SurpriseIncomeInfoView : LinearLayout {
    private val incomeLayout: LinearLayout
    private val mIconIv: NetImageView
    private val mIncomeTv: KfTextView
    /**
     * The text color and the background color both fall back to these resources when the data's
     * color string is empty or Color.parseColor rejects it.
     */
    private val defaultTextColorResId = R.color.color_FF5852
    private val defaultBackgroundColorResId = R.color.color_FFEFEF

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // With attachToRoot set to true, the layout's views become children of this view, so the
        // lookups below search the attached hierarchy.
        val rootView = LayoutInflater.from(context).inflate(R.layout.hh_trip_end_surprise_income_info_view, this, true)
        incomeLayout = rootView.findViewById(R.id.trip_end_surprise_income_info_layout)
        mIconIv = rootView.findViewById(R.id.income_left_icon_iv)
        mIncomeTv = rootView.findViewById(R.id.income_text_tv)
    }

    /**
     * Null data or empty text hides the whole view and returns early, so the icon, text and
     * background from an earlier bind stay as they were.
     */
    fun bindData(data: SurpriseIncomeInfo?) {
        if (data == null) {
            visibility = View.GONE
            return
        }

        if (data.text.isNullOrEmpty()) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        // Without a URL the icon is hidden and no image is loaded, so the text sits alone in the
        // row.
        if (data.iconUrl.isNullOrEmpty()) {
            mIconIv.visibility = View.GONE
        } else {
            mIconIv.visibility = View.VISIBLE
            mIconIv.loadImage(data.iconUrl)
        }

        if (data.text.isNullOrEmpty()) {
            mIncomeTv.visibility = View.GONE
        } else {
            mIncomeTv.visibility = View.VISIBLE
            mIncomeTv.text = data.text
            mIncomeTv.setTextColor(
                if (data.textColor.isNullOrEmpty()) {
                    ContextCompat.getColor(context, defaultTextColorResId)
                } else {
                    try {
                        // Color.parseColor accepts forms such as "#FF5852" or "#80FF5852". A
                        // string such as "abc" throws IllegalArgumentException, which is caught
                        // below.
                        Color.parseColor(data.textColor)
                    } catch (e: IllegalArgumentException) {
                        ContextCompat.getColor(context, defaultTextColorResId)
                    }
                }
            )
        }

        val backgroundColor = if (data.backgroundColor.isNullOrEmpty()) {
            ContextCompat.getColor(context, defaultBackgroundColorResId)
        } else {
            try {
                Color.parseColor(data.backgroundColor)
            } catch (e: IllegalArgumentException) {
                ContextCompat.getColor(context, defaultBackgroundColorResId)
            }
        }
        // The same radius goes on all four corners. Start and end colors are the same value, so
        // the LEFT_RIGHT gradient draws as a solid fill.
        val radius = resources.getDimension(R.dimen._10_dp)
        incomeLayout.background = GradientDrawable().applyGradient(
            backgroundColor,
            backgroundColor,
            GradientDrawable.Orientation.LEFT_RIGHT,
            radius,
            radius,
            radius,
            radius
        )
    }
}

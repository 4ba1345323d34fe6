/*
 * Shows a floating grab button for a broadcast order. Its layout is inflated once at construction.
 * Each refreshData call then shows or hides the container based on the suspension text. When the
 * container is shown, the call also loads an optional icon and paints a gradient background from
 * two configured colors, or from fixed fallback colors.
 */
package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.core.broadorder.R
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.tools.utils.DrawableUtil
import com.didi.sdk.tools.utils.ktx.setText
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * 描述：秒级抢单浮窗按钮
 */
class BroadOrderGrabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mTitle: KfTextView
    private val mImg: NetImageView
    private val mLl: LinearLayout

    /**
     * The layout is inflated into this view itself, so the three findViewById lookups below
     * resolve children inside it and must run after inflation.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.hh_broadorder_order_grab_btn, this)
        mTitle = findViewById(R.id.tv_broad_order_grab)
        mImg = findViewById(R.id.iv_broad_order_grab)
        mLl = findViewById(R.id.mLl_broad_order_grab)
    }

    fun refreshData(bean: BroadOrder.GrabButtonSuspension?) {
        // A null bean or empty text hides the whole container and leaves the icon and background
        // as an earlier call set them.
        if (bean == null || bean.grabButtonSuspensionText.isNullOrEmpty()) {
            mLl.visibility = View.GONE
        } else {
            mLl.visibility = View.VISIBLE
            setText(mTitle, bean.grabButtonSuspensionText)

            //设置Icon地址
            if (bean.grabButtonSuspensionIcon.isNullOrEmpty()) {
                mImg.visibility = View.GONE
            } else {
                mImg.visibility = View.VISIBLE
                mImg.loadImage(bean.grabButtonSuspensionIcon)
            }

            //设置渐变背景
            val sColor = if (bean.grabButtonSuspensionStart.isNullOrEmpty()) "#FE7831" else bean.grabButtonSuspensionStart
            val sc = Color.parseColor(sColor)
            val ecolor = if (bean.grabButtonSuspensionEnd.isNullOrEmpty()) "#FB2C04" else bean.grabButtonSuspensionEnd
            val ec = Color.parseColor(ecolor)
            // The third argument is 25 dp scaled to pixels by screen density, for example 25 × 3.0
            // = 75 px on a density-3.0 screen.
            mLl.background = DrawableUtil.createGradientBorderDrawable(sc, ec, 25f * context.resources.displayMetrics.density)
        }
    }
}

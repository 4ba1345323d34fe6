package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Recommended passengers of the serving order. */
class RecommendPsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

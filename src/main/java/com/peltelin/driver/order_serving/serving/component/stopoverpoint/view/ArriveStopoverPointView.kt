package com.peltelin.driver.order_serving.serving.component.stopoverpoint.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Arrival at a stopover point of the serving order. */
class ArriveStopoverPointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)

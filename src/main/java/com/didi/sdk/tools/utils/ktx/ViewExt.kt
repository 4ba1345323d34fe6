package com.didi.sdk.tools.utils.ktx

import android.annotation.SuppressLint
import android.widget.TextView

/** The status bar's height in pixels (0 if the system does not tell it). */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun getStatusBarHeight(): Int {
    val res = appContext.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

/** Sets the text, or clears it for null. */
fun setText(view: TextView, text: String?) {
    view.text = text ?: ""
}

package com.didi.sdk.foundation.tools

import android.widget.TextView

object SIUtil {

    /** Sets the text, or clears it for null. */
    @JvmStatic
    fun setText(view: TextView, text: String?) = setTextSafely(view, text)
}

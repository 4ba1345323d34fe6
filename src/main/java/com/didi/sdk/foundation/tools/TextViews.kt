package com.didi.sdk.foundation.tools

import android.widget.TextView

/** Sets the text, or clears it for null. */
fun setTextSafely(view: TextView?, text: String?) {
    view?.text = text ?: ""
}

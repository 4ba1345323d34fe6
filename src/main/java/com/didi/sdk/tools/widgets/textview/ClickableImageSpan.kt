package com.didi.sdk.tools.widgets.textview

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.widget.TextView

/** An image in text that ClickableMovementMethod clicks. */
abstract class ClickableImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    abstract fun onClick(view: TextView)
}

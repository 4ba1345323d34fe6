package com.didi.sdk.foundation.tools

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ContextProviderService

object ViewUtils {

    /** Sets the text, or clears it for null. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text ?: ""
    }

    /** The colour of a colour resource. */
    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(ContextProviderService.getInstance().appContext, colorRes)
}

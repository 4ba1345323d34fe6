package com.didi.sdk.foundation.tools

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ContextProviderService

object ColorUtils {

    /** The colour written as "#RRGGBB"/"#AARRGGBB", or the default colour resource when it is empty or unreadable. */
    @JvmStatic
    fun getColor(color: String?, @ColorRes defaultColor: Int): Int = try {
        Color.parseColor(color)
    } catch (e: RuntimeException) {
        ContextCompat.getColor(ContextProviderService.getInstance().appContext, defaultColor)
    }
}

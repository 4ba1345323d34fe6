package com.didi.sdk.tools.utils

import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat

object StatusBarUtils {

    /** Colours the window's status bar (a colour resource); dark icons when darkIcons is true. */
    @JvmStatic
    fun setStatusBarColor(window: Window?, colorRes: Int, darkIcons: Boolean) {
        window ?: return
        window.statusBarColor = ContextCompat.getColor(window.context, colorRes)
        val flags = window.decorView.systemUiVisibility
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = if (darkIcons) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

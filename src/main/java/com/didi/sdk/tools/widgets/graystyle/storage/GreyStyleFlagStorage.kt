/*
 * Stores one boolean in the private preferences file "grey_style"; it reads false until it is
 * first set.
 */
package com.didi.sdk.tools.widgets.graystyle.storage

import android.content.Context

/** Keeps the grey style flag across starts. */
class GreyStyleFlagStorage(context: Context) {

    private val prefs = context.getSharedPreferences("grey_style", Context.MODE_PRIVATE)

    fun isGreyStyleEnabled(): Boolean = prefs.getBoolean(KEY, false)

    fun setGreyStyleFlag(enabled: Boolean) {
        // apply() writes to disk in the background, but a read that follows already sees the new
        // value.
        prefs.edit().putBoolean(KEY, enabled).apply()
    }

    private companion object {
        const val KEY = "enabled"
    }
}

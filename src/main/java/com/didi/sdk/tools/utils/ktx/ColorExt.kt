package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import java.util.Locale

/**
 * Colour resource to colour hexadecimal string
 */
fun @receiver:ColorRes Int.colorResToHexString(context: Context) =
    try {
        // An unknown resource id gives "" instead of throwing.
        ContextCompat.getColor(context, this).colorIntToHexString()
    } catch (throwable: Throwable) {
        ""
    }

/**
 * Colour value to colour hexadecimal string
 */
fun @receiver:ColorInt Int.colorIntToHexString() =
    try {
        // The output is "#AARRGGBB" with alpha first, so 0x80FF0000 becomes "#80FF0000".
        String.format("#%02X%02X%02X%02X", Color.alpha(this), Color.red(this), Color.green(this), Color.blue(this))
            .uppercase(Locale.getDefault())
    } catch (throwable: Throwable) {
        ""
    }

object ColorExt {

    /** The colour a string like "#FA6528" names, else the colour of the resource fallbackRes. */
    @JvmStatic
    fun parseColor(color: String?, @ColorRes fallbackRes: Int): Int =
        try {
            Color.parseColor(color)
        } catch (e: Exception) {
            ContextCompat.getColor(appContext, fallbackRes)
        }
}

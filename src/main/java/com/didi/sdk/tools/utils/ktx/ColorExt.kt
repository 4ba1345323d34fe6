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

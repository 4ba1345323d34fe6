package com.didi.sdk.audiorecorder.util

import android.util.Log

/** The audio recorder's log. */
object Logger {

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}

package com.didi.flp.v2

import android.util.Log

/** The fused location's log: each message under its tag. */
object FlpLogger {

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}

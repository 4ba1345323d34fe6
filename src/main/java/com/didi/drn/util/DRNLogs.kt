package com.didi.drn.util

import android.util.Log

/** DRN's log, tag "DRN". */
object DRNLogs {
    fun e(msg: String) {
        Log.e("DRN", msg)
    }
}

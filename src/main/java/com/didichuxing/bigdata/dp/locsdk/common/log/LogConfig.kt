package com.didichuxing.bigdata.dp.locsdk.common.log

import android.content.Context

/** The location SDK's log settings: the app it logs for, given at start. */
class LogConfig private constructor() {

    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val INSTANCE = LogConfig()

        @JvmStatic
        fun get() = INSTANCE
    }
}

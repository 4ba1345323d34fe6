/*
 * Writes SDK log lines through a shared Logger tagged with Const.SDK_TAG. Null or empty messages
 * are ignored, and exceptions are logged as their stack-trace text.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.text.TextUtils
import android.util.Log
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.LoggerFactory
import com.didichuxing.bigdata.dp.locsdk.common.Const

object LogHelper  {
    /**
     * Created once, on first use; if creation throws, null is cached, so it is never retried and
     * all later messages are dropped.
     */
    private val  mLocSDKLogger: Logger? by lazy {
        try {
            LoggerFactory.getLogger(Const.SDK_TAG, "NewLoc")
        } catch (throwable: Throwable) {
            null
        }
    }

    fun forceLogBamai(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }
    }

    fun logBamai(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }
        mLocSDKLogger?.info(log)
    }

    fun writeException(throwable: Throwable) {
        logBamai("writeException ->" + Log.getStackTraceString(throwable))
    }
}
